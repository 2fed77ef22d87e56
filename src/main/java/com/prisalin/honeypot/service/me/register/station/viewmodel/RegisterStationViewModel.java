/*
 * Runs the network calls of the station registration screen. Each public request method subscribes
 * to an observable from RegisterStationModel. When the response code equals
 * ParameterManger.CODE_SUCCESS, it either pushes the data into RegisterStationActivity or calls
 * the supplied OnHttpResponseLister; any other code is shown as a toast of the server message.
 * getAuthInfo starts getSwitchAuthInfo once it has data, so those two lookups run one after the
 * other. Every Disposable goes into one CompositeDisposable that is cleared with the view model,
 * and the four submit methods share the isLoading flag.
 */
package com.prisalin.honeypot.service.me.register.station.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.Courier2StationAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.login.AuthInfoResp;
import com.prisalin.honeypot.service.common.entity.register.RegisterStationMessage;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.register.station.model.RegisterStationModel;
import com.prisalin.honeypot.service.me.register.station.view.RegisterStationActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RegisterStationViewModel extends BaseViewModel<RegisterStationModel> {
    private static final String THIS_FILE = RegisterStationViewModel.class.getSimpleName();
    /**
     * Busy flag shared by getRegistCaptcha, validateRegistMessage, registStation and
     * replenishStation. While it is true, a call to any of them returns at once without a request,
     * so a captcha request in flight also blocks a registration submit. The two auth lookups never
     * read or set it.
     */
    private boolean isLoading = false;
    /**
     * Fired with no payload when a request ends, on error or on completion. It is only reached
     * through getVoidSingleLiveEvent, which stores what createLiveData returns.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Holds the subscription of every request made here, so onCleared can dispose all of them in
     * one step.
     */
    private final CompositeDisposable mRequestDisposables = new CompositeDisposable();

    public RegisterStationViewModel(Application application, RegisterStationModel model) {
        super(application, model);
    }

    /**
     * 查询个人认证信息
     *
     * @param registerStationActivity 通知view层进行页面刷新
     */
    public void getAuthInfo(final RegisterStationActivity registerStationActivity) {
        // The view never gets a callback from this request; it is changed directly through
        // hideIDCard. A failure code only produces a toast.
        mModel.getAuthInfo().subscribe(new Observer<AuthInfoResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                // Registering the subscription before any result arrives lets onCleared cancel the
                // request even while it is still pending.
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(AuthInfoResp authInfoResp) {
                if (authInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    Logger.E(THIS_FILE, "AuthInfoResp:" + authInfoResp.toString());
                    // The switch lookup starts only when the code is a success and data is
                    // present. A success with null data updates nothing and starts no second
                    // request.
                    if (null != authInfoResp.getData()) {
                        registerStationActivity.hideIDCard(authInfoResp.getData());
                        //继续查询切换认证信息
                        getSwitchAuthInfo(registerStationActivity);
                    }
                } else {
                    // On a failure code the server's message is shown as a toast. onComplete still
                    // fires the void event afterwards.
                    ToastUtil.showShort(registerStationActivity, authInfoResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Fires the void event before the shared exception handler runs. A failed request
                // therefore ends the same way, from the observer's side, as a completed one.
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                // For getAuthInfo followed by getSwitchAuthInfo, the event fires once when this
                // request completes and again when the second one ends.
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 查询切换认证信息
     *
     * @param registerStationActivity 通知view层进行页面刷新
     */
    public void getSwitchAuthInfo(final RegisterStationActivity registerStationActivity) {
        // Called by getAuthInfo after the auth data has been shown, and public so the view can
        // call it on its own. Returned data goes to setSwitchMessage only on a success code with
        // non-null data.
        mModel.getSwitchAuthenticationMessage().subscribe(new Observer<Courier2StationAuthenticationResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(Courier2StationAuthenticationResp courier2StationAuthenticationResp) {
                if (courier2StationAuthenticationResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    Logger.E(THIS_FILE, "Courier2StationAuthenticationResp:" + courier2StationAuthenticationResp.toString());
                    if (null != courier2StationAuthenticationResp.getData()) {
                        registerStationActivity.setSwitchMessage(courier2StationAuthenticationResp.getData());
                    }
                } else {
                    ToastUtil.showShort(registerStationActivity, courier2StationAuthenticationResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // Same ending as in getAuthInfo: void event first, then the shared exception
                // handler.
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 请求注册验证码
     *
     * @param registerStationActivity 用于错误提示
     * @param phone                   手机号
     */
    public void getRegistCaptcha(final RegisterStationActivity registerStationActivity, String phone, OnHttpResponseLister onHttpResponseLister) {
        // A second tap while a request is running is dropped without any message to the user.
        if (isLoading) {
            return;
        }
        // Set before subscribing, so the guard is already closed if the observable emits
        // synchronously.
        isLoading = true;
        mModel.getRegistCaptcha(phone).subscribe(new Observer<SmsCodeResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                // Cleared before the code is checked, so both a success and a failure code free
                // the busy flag for the next call.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                //200成功，其他按失败处理msg进行提示
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The listener gets an empty string; this request passes nothing else on
                    // success.
                    onHttpResponseLister.onSuccess("");
                } else {
                    ToastUtil.showShort(registerStationActivity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors also clear the flag. Without this line, one failed request would block
                // every later submit until the view model is recreated.
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                // onComplete does not touch isLoading. The flag is cleared only in onNext or
                // onError.
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 校验注册信息
     *
     * @param registerStationActivity 用于错误提示
     */
    public void validateRegistMessage(final RegisterStationActivity registerStationActivity, String username, String password, String phone, String verifyCode, OnHttpResponseLister onHttpResponseLister) {
        // Sends username, password, phone and verifyCode to the model in one request. It follows
        // the same guard and callback pattern as getRegistCaptcha, and the listener is called only
        // on a success code.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.validateRegistMessage(username, password, phone, verifyCode).subscribe(new Observer<SmsCodeResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                // Cleared first so a failure code still lets the user correct the input and submit
                // again.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                //200成功，其他按失败处理msg进行提示
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    onHttpResponseLister.onSuccess("");
                } else {
                    ToastUtil.showShort(registerStationActivity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 网点注册提交
     *
     * @param registerStationActivity     ui
     * @param registerStationMessage      注册信息
     * @param replenishRegistOnlineMessage 回调信息
     */
    public void registStation(final RegisterStationActivity registerStationActivity, RegisterStationMessage registerStationMessage, OnHttpResponseLister replenishRegistOnlineMessage) {
        // Submits a new station registration. The replenishRegistOnlineMessage listener is called
        // with an empty string only when the code is a success.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.registStation(registerStationMessage).subscribe(new Observer<SmsCodeResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                // Reset before the code check, as in the other guarded requests.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                //200成功，其他按失败处理msg进行提示
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    replenishRegistOnlineMessage.onSuccess("");
                } else {
                    ToastUtil.showShort(registerStationActivity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * 网点信息补录提交
     *
     * @param registerStationActivity      ui
     * @param registerStationMessage        注册信息
     * @param replenishRegistOnlineMessage 回调信息
     */
    public void replenishStation(final RegisterStationActivity registerStationActivity, RegisterStationMessage registerStationMessage, OnHttpResponseLister replenishRegistOnlineMessage) {
        // Differs from registStation only in calling mModel.replenishStation. Guard, toast and
        // callback handling are the same.
        if (isLoading) {
            return;
        }
        isLoading = true;
        mModel.replenishStation(registerStationMessage).subscribe(new Observer<SmsCodeResp>() {

            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
                mRequestDisposables.add(d);
            }

            @Override
            public void onNext(SmsCodeResp smsCodeResp) {
                // Reset before the code check, so a failure response also frees the shared flag.
                isLoading = false;
                Logger.E(THIS_FILE, "SmsCodeResp:" + smsCodeResp.toString());
                //200成功，其他按失败处理msg进行提示
                if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    replenishRegistOnlineMessage.onSuccess("");
                } else {
                    ToastUtil.showShort(registerStationActivity, smsCodeResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                getVoidSingleLiveEvent().call();
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getVoidSingleLiveEvent().call();
            }
        });
    }


    /**
     * 创建loadingLiveDate
     *
     * @return loadingLiveDate
     */
    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and keeps the returned instance in the field,
        // so the next call hands that instance back in.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the collected subscriptions here stops their observers from calling back into
        // the activity after the view model has been cleared.
        mRequestDisposables.clear();
    }


}
