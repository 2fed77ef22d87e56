/*
 * Sends a courier's password change to the server and reports the outcome to
 * CourierEditPasswordActivity. editCourierPassword subscribes to the model's Observable and calls
 * activity.editSuccess only when the response code equals ParameterManger.CODE_SUCCESS; otherwise
 * it toasts the server message. Errors are logged and handed to ExceptionUtils.
 */
package com.prisalin.honeypot.service.courier.me.setting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.setting.model.CourierEditPasswordModel;
import com.prisalin.honeypot.service.courier.me.setting.view.edit.CourierEditPasswordActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CourierEditPasswordViewModel extends BaseViewModel<CourierEditPasswordModel> {
    private final static String THIS_FILE = CourierEditPasswordViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CourierEditPasswordViewModel(Application application, CourierEditPasswordModel model) {
        super(application, model);
    }

    /**
     * Both password strings are passed to the model as given, with no empty, length or equality
     * checks in this method.
     */
    public void editCourierPassword(CourierEditPasswordActivity activity, String originPassword, String newPassword) {
        mModel.editCourierPassword(originPassword, newPassword)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                        // Only a success code moves the flow on through editSuccess. Any other
                        // code only shows the server's message, and this class changes nothing
                        // else on the activity.
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            activity.editSuccess();
                        } else {
                            ToastUtil.showShort(activity, smsCodeResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // Errors do not reach the activity directly; any display or recovery is
                        // left to ExceptionUtils.handleException.
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

    /**
     * Writes the createLiveData result back to the field, so later calls pass the previously
     * returned instance in again.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
