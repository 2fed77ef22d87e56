/*
 * Fetches the parcels tied to one addressee phone number through ManyParcelDetailModel and hands
 * them to the caller's adapter. The activity and adapter are passed in on each call, so the view
 * model keeps no list of its own. A response whose code equals CODE_SUCCESS goes to the adapter's
 * refresh. Any other code shows the response message as a short toast, and stream errors go to
 * ExceptionUtils. A separate void event is exposed for the view to observe.
 */
package com.prisalin.honeypot.service.parcel.report.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.report.adapter.ManyParcelOutputAdapter;
import com.prisalin.honeypot.service.parcel.report.model.ManyParcelDetailModel;
import com.prisalin.honeypot.service.parcel.report.view.ManyParcelDetailActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ManyParcelDetailViewModel extends BaseViewModel<ManyParcelDetailModel> {
	private static final String THIS_FILE = ManyParcelDetailViewModel.class.getSimpleName();
	private SingleLiveEvent<Void> mVoidSingleLiveEvent;

	public ManyParcelDetailViewModel(Application application, ManyParcelDetailModel model) {
		super(application, model);
	}


	/**
	 * Each call passes the current field to createLiveData and stores the result, so the field is
	 * assigned before it is first returned.
	 */
	public SingleLiveEvent<Void> getVoidSingleLiveEvent(){
		mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
		return mVoidSingleLiveEvent;
	}

//	获取某个一单多件数据
	public void getParcelList(ManyParcelDetailActivity activity,String addresseePhone, ManyParcelOutputAdapter manyParcelOutputAdapter){
		// Subscribes at once, and the work in onNext touches the adapter and toasts, so the thread
		// these callbacks run on is whatever the model's observable emits on.
		mModel.getParcelList(addresseePhone).subscribe(new Observer<ParcelListResp>() {
			@Override
			public void onSubscribe(Disposable d) {
				Logger.E(THIS_FILE, "Disposable:"	);
			}
			@Override
			public void onNext(ParcelListResp parcelListResp) {
				Logger.E(THIS_FILE, "ParcelListResp:"+parcelListResp.toString());
				// Only a CODE_SUCCESS response reaches the adapter; the rows are handed over as
				// received.
				if(parcelListResp.getCode()==ParameterManger.CODE_SUCCESS){
					manyParcelOutputAdapter.refresh(parcelListResp.getRows());
				}else {
					ToastUtil.showShort(activity,parcelListResp.getMsg());
				}
			}
			@Override
			public void onError(Throwable e) {
				Logger.E(THIS_FILE, "Throwable:"+e	.toString()	);
				ExceptionUtils.handleException(e);
			}
			@Override
			public void onComplete() {
				Logger.E(THIS_FILE, "onComplete:");
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.E(THIS_FILE,"onResume");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Logger.E(THIS_FILE,"onDestroy");
	}


}
