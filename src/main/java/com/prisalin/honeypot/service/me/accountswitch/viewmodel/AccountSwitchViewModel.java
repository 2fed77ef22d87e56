/*
 * Sends the login-type switch request from AccountSwitchModel and routes its outcome. A success
 * code passes the response's replenish value to the caller's listener, and any other code shows
 * the server message as a short toast. Both onError and onComplete fire a void single-shot event,
 * so an observer hears once whenever the request ends. That event is made lazily through the
 * getter and kept in a field.
 */
package com.prisalin.honeypot.service.me.accountswitch.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.SwitchLoginTypeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.accountswitch.model.AccountSwitchModel;
import com.prisalin.honeypot.service.me.accountswitch.view.AccountSwitchActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountSwitchViewModel extends BaseViewModel<AccountSwitchModel> {
    private static final String THIS_FILE = AccountSwitchViewModel.class.getSimpleName();
    public AccountSwitchViewModel(Application application, AccountSwitchModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * The request runs as soon as it is subscribed here. The activity is only the toast context,
     * and the listener is called only on a success code.
     */
    public void switchLoginType(AccountSwitchActivity activity, OnHttpResponseLister lister){
        mModel.switchLoginType().subscribe(new Observer<SwitchLoginTypeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }
            @Override
            public void onNext(SwitchLoginTypeResp resp) {
                // Only a code equal to CODE_SUCCESS reaches the listener. Any other code shows
                // resp.getMsg() instead and leaves the listener uncalled.
                if(resp.getCode() == ParameterManger.CODE_SUCCESS){
                    Logger.E(THIS_FILE, "SwitchLoginTypeResp:" + resp.toString());
                    lister.onSuccess(resp.getReplenish());
                }else{
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // The end event fires before the exception is handled, so observers hear about a
                // failure as well as a normal finish.
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                // On a normal run this fires after onNext, so the end event follows both a success
                // and a toasted error code.
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * The current field is handed to createLiveData and the result is stored back, so onError,
     * onComplete and outside observers all use the same field.
     */
    public SingleLiveEvent<Void>  getVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
