/*
 * Wraps the two remote calls of the real-name check: sending an SMS code to a phone, and
 * submitting name, ID number, phone and code. Each method returns an Observable from MainService
 * with the same two RxAdapter transformers already composed.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.authentication.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.verify.RealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class RealNameAuthenticationModel extends BaseModel {

    /**
     * Taken once from the InterfaceService singleton in the constructor, and used by both request
     * methods.
     */
    private MainService mMainService;

    public RealNameAuthenticationModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public Observable<SmsCodeResp> getSmsCode(String phone) {
        // The scheduler transformer is composed before the exception transformer, so callers
        // subscribe to the stream as returned.
        return mMainService.getSmsCode(phone).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 实名核验
     */
    public Observable<RealNameAuthenticationResp> RealNameVerify(String name, String idCard, String phone, String verificationCode) {
        // The four strings go into one RealNameAuthenticationBean in the order name, ID number,
        // phone, code.
        return mMainService.RealNameVerify(new RealNameAuthenticationBean(name, idCard, phone, verificationCode))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }



}
