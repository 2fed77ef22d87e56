/*
 * Runs the login flow through RxJava calls on LoginModel and reports results through toasts,
 * navigation and a SingleLiveEvent. login sends the credentials, captcha code and uuid. On success
 * it stores the trimmed token in Constant and shared preferences, then calls getLoginType, which
 * opens one of two main screens depending on the login type. On failure it calls
 * getVerificationCode, which writes a new uuid onto the activity and shows the decoded captcha
 * image. Each subscription's Disposable goes into one CompositeDisposable, which onCleared clears.
 */
package com.prisalin.honeypot.service.me.login.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.login.LoginTypeResp;
import com.prisalin.honeypot.service.common.entity.login.VerificationCodeResp;
import com.prisalin.honeypot.service.common.entity.user.UserInfo;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.savedata.SharedPreferencesHelper;
import com.prisalin.honeypot.service.me.login.model.LoginModel;
import com.prisalin.honeypot.service.me.login.view.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.util.Base64Utils;

public class LoginViewModel extends BaseViewModel<LoginModel> {
    private static final String THIS_FILE = LoginViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    /**
     * Holds every subscription started here so onCleared can dispose of any that are still
     * running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public LoginViewModel(Application application, LoginModel model) {
        super(application, model);
    }


    /**
     * The observers capture the activity to dismiss its progress dialog and, through
     * getVerificationCode, to write its uuid and captcha image.
     */
    public void login(LoginActivity activity, String userName, String password, String verificationCode, String uuid) {
        mModel.login(userName, password, verificationCode, uuid)
                .subscribe(new Observer<LoginResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LoginResp loginResp) {
                        // The dialog is dismissed for both success and failure codes, and onError
                        // dismisses it too, so it closes however the request ends.
                        activity.dismissProgressDialog();
                        if (loginResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            String token = loginResp.getToken().trim();
                            Logger.E(THIS_FILE, "loginResp:" + loginResp.toString());
                            // The token and login flag are stored in Constant and shared
                            // preferences before getLoginType is called.
                            Constant.token = token;
                            Constant.isLogin = true;
                            SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance(BaseApplication.getInstance());
                            helper.putObject("user_info", new UserInfo("", token));
                            getLoginType(activity);
                        } else {
                            // A rejected login fetches a new captcha, so the image and uuid are
                            // replaced before the user tries again.
                            getVerificationCode(activity);
                            ToastUtil.showShort(BaseApplication.getInstance(), loginResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.dismissProgressDialog();
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        // onError and onComplete both fire the event, so observers hear when each
                        // request ends either way; onNext never fires it.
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

    public void getLoginType(LoginActivity activity) {
        mModel.getLoginType()
                .subscribe(new Observer<LoginTypeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LoginTypeResp loginTypeResp) {
                        if (loginTypeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            Logger.E(THIS_FILE, "LoginTypeResp:" + loginTypeResp.toString());
                            // Only the exact string "station" leads to MainActivity; any other
                            // value, including null, leads to the courier screen.
                            if ("station".equals(loginTypeResp.getLoginType())) {
                                // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above the target
                                // if it is already in the task.
                                ARouter.getInstance().build("/main/mainui/view/MainActivity")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/courier/main/view/CourierMainActivity")
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .navigation();
                            }
                        } else {
                            ToastUtil.showShort(BaseApplication.getInstance(),loginTypeResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    public void getVerificationCode(LoginActivity activity){
        mModel.getVerificationCode()
                .subscribe(new Observer<VerificationCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(VerificationCodeResp codeResp) {
                        if (codeResp.getCode() == ParameterManger.CODE_SUCCESS) {
                            Logger.E(THIS_FILE, "codeResp:" + codeResp.toString());
                            // The uuid is stored before the image is shown, so the uuid kept on
                            // the activity always matches the captcha on screen.
                            activity.uuid = codeResp.getUuid();
                            Bitmap bitmap = Base64Utils.stringtoBitmap(codeResp.getImg());
                            // The decoded bitmap is set as the ImageView's background, not its
                            // image content.
                            activity.loginIvVerificationCode.setBackground(new BitmapDrawable(bitmap));
                        } else {
                            ToastUtil.showShort(BaseApplication.getInstance(), codeResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // Whatever createLiveData returns is stored back in the field, so the next call starts
        // from that instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes of requests still in flight so their observers stop touching the activity once
        // the view model is gone.
        mDisposables.clear();
    }
}
