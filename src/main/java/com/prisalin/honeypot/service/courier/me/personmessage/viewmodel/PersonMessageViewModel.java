/*
 * Loads and saves a courier's personal details through PersonMessageModel and reports the result
 * on the calling activity. Both request methods subscribe to an observable from the model and add
 * the subscription to one shared CompositeDisposable. When the response code equals
 * ParameterManger.CODE_SUCCESS, the load fills the screen and the save shows a confirmation
 * dialog; any other code shows the server message as a short toast. Failures go to
 * ExceptionUtils.handleException. onCleared clears the disposables, so requests still running no
 * longer call back into the activity.
 */
package com.prisalin.honeypot.service.courier.me.personmessage.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierInfoBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.personmessage.model.PersonMessageModel;
import com.prisalin.honeypot.service.courier.me.personmessage.view.PersonMessageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class PersonMessageViewModel extends BaseViewModel<PersonMessageModel> {
    private static final String THIS_FILE = PersonMessageViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Shared by both requests; clear() in onCleared disposes every subscription added so far and
     * leaves the container usable.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public PersonMessageViewModel(Application application, PersonMessageModel model) {
        super(application, model);
    }

    /**
     * The observer holds the passed activity until the request ends or is disposed, and uses it
     * for the dialog, the toast and finish().
     */
    public void updateSalesmanInfo(PersonMessageActivity activity, CourierInfoBean salesmanInfoBean) {
        mModel.updateSalesmanInfo(salesmanInfoBean).subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                // Registered on subscribe, before any response arrives, so onCleared can cancel a
                // request that is still in flight.
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                // The page only closes on success; on any other code it stays open and the toast
                // shows the reason.
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // 修改成功后弹窗提示，确认后关闭页面
                    AlertDialog.OnDialogButtonClickListener yesListener = (requestCode, isPositive) -> activity.finish();
                    AlertDialog alertDialog = new AlertDialog(activity, "小蜜提醒", "修改成功", false, 0, yesListener);
                    alertDialog.show();
                } else {
                    ToastUtil.showShort(activity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Network and conversion failures end here, and the activity gets no direct
                // feedback from this method.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * Fetches the courier's stored details; on success the response data is handed to
     * activity.initPersonMessage to fill the fields.
     */
    public void getCourierPersonMessage(PersonMessageActivity activity) {
        mModel.getCourierPersonMessage().subscribe(new Observer<CourierMessageResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(CourierMessageResp courierMessageResp) {
                Logger.E(THIS_FILE, "CourierMessageResp:" + courierMessageResp.toString());
                if (courierMessageResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.initPersonMessage(courierMessageResp.getData());
                } else {
                    // A failed load leaves the form as it was and only shows the server message.
                    ToastUtil.showShort(activity, courierMessageResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Stores whatever createLiveData returns back in the field, so later calls pass the stored
        // instance in again.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        // Disposes the pending requests before the base class finishes its own cleanup.
        mCompositeDisposable.clear();
        super.onCleared();
    }
}
