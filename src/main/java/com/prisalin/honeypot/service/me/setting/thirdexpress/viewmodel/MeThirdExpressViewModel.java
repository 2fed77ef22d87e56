/*
 * Loads the station express company list for MeThirdExpressActivity and hands it to the screen's
 * adapter. getStationCompanyList subscribes to the model's Observable. A success code removes the
 * first company whose code is "pdd" and then refreshes the adapter. Any other code shows the
 * server message as a short toast, and errors go to ExceptionUtils. A SingleLiveEvent accessor is
 * also exposed for separate view navigation signals.
 */
package com.prisalin.honeypot.service.me.setting.thirdexpress.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.setting.thirdexpress.adapter.ThirdExpressAdapter;
import com.prisalin.honeypot.service.me.setting.thirdexpress.model.MeThirdExpressModel;
import com.prisalin.honeypot.service.me.setting.thirdexpress.view.MeThirdExpressActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MeThirdExpressViewModel extends BaseViewModel<MeThirdExpressModel>{

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    
    private static final String THIS_FILE = MeThirdExpressViewModel.class.getSimpleName();

    public MeThirdExpressViewModel(Application application, MeThirdExpressModel model) {
        super(application, model);
    }

    public void getStationCompanyList(MeThirdExpressActivity contextActivity, ThirdExpressAdapter adapter){
        mModel.getStationCompanyList().subscribe(new Observer<StationCompanyResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE,"Disposable:");
            }

            @Override
            public void onNext(StationCompanyResp stationCompanyResp) {
                Logger.E(THIS_FILE,"StationCompanyResp:"+ stationCompanyResp.toString());
                // Only the exact success code from ParameterManger takes the data path; every
                // other code is treated as a failure and shows its message.
                if (stationCompanyResp.getCode() == ParameterManger.CODE_SUCCESS){
                    // 数据处理
//                    去掉拼多多
                    for (StationCompanyResp.CompanyBean bean : stationCompanyResp.getData()) {
                        if (bean.getCompanyCode().equalsIgnoreCase("pdd")){
                            stationCompanyResp.getData().remove(bean);
                            break;
                        }
                    }
                    // The adapter receives the same list object that was just filtered, whether or
                    // not an entry was removed.
                    adapter.refresh(stationCompanyResp.getData());
                }else{
                    ToastUtil.showShort(contextActivity,stationCompanyResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE,"Throwable:"+ e.toString());
                // Error handling is left to ExceptionUtils; the adapter keeps whatever it showed
                // before.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE,"onComplete:");
            }
        });
    }



    /**
     * 创建单独的视图跳转
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The field starts null and is replaced by whatever createLiveData returns for it, so
        // callers should use this getter rather than the field.
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }

}
