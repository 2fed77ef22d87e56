/*
 * Wraps three main-service calls used by the login flow: login type, verification code and login.
 * Each returns an Observable with the shared scheduler and exception transformers applied. Every
 * method builds a fresh stream, so nothing is requested until the caller subscribes. The service
 * is fetched from the InterfaceService singleton once, in the constructor.
 */
package com.prisalin.honeypot.service.me.login.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.login.LoginTypeResp;
import com.prisalin.honeypot.service.common.entity.login.VerificationCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 登录页面的Model
 */
public class LoginModel extends BaseModel {
    private MainService mMainService;

    public LoginModel(Application application) {
        super(application);
        this.mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取登录形式
     */
    public Observable<LoginTypeResp> getLoginType() {
        return mMainService.getLoginType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取验证码
     */
    public Observable<VerificationCodeResp> getVerificationCode() {
        return mMainService.getVerificationCode()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 登录
     */
    public Observable<LoginResp> login(String mobile, String password, String verifyCode, String uuid) {
        // Packs the four strings into one LoginBean in the order mobile, password, verify code,
        // uuid. None is checked here, so input validation rests with the caller, as LoginActivity
        // does before calling through its view model.
        return mMainService.login(new LoginBean(mobile, password, verifyCode, uuid))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
