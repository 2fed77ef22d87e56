/*
 * Wraps the MainService calls of the courier registration flow, and each call returns an
 * Observable of SmsCodeResp. Every method builds its request, then applies RxAdapter's scheduler
 * transformer and after it the exception transformer, so callers subscribe to a stream that is
 * already composed. The four calls follow the sign-up order that the activity drives: request a
 * code, validate the account fields, then either register the courier or add courier data to an
 * existing account.
 */
package com.prisalin.honeypot.service.me.register.staff.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.register.RegisterStaffMessage;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class RegisterStaffModel extends BaseModel {
    /**
     * Taken once from the InterfaceService singleton when the model is created, then shared by
     * every call below.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public RegisterStaffModel(Application application) {
        super(application);
    }

    //获取验证码
    public Observable<SmsCodeResp> getRegistCaptcha(String phone ) {
        // Sends only the phone number, and the caller receives the response as SmsCodeResp.
        return mMainService.getRegistCaptcha(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    //检查用户信息
    public Observable<SmsCodeResp> validateRegistMessage(String username, String password, String phone, String verifyCode) {
        // The three courier fields are filled with empty strings, because this stage checks only
        // the account part.
        return mMainService.validateRegistMessage(new RegisterStaffMessage(username,password,phone,verifyCode,"","",""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The activity passes the selected express company code as expressCompany, with the courier
     * number and name after it.
     */
    public Observable<SmsCodeResp> registSaleman(String username, String password, String phone,String verifyCode, String expressCompany, String number, String name) {
        return mMainService.registSaleman(new RegisterStaffMessage(username,password,phone,verifyCode,expressCompany,number,name))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //补充快递员信息
    public Observable<SmsCodeResp> replenishSaleman(String expressCompany, String number, String name) {
        // Uses the no-argument constructor and sets only the courier fields, so username,
        // password, phone and code keep whatever defaults that constructor gives.
        RegisterStaffMessage registerStaffMessage = new RegisterStaffMessage();
        registerStaffMessage.setExpressCompany(expressCompany);
        registerStaffMessage.setNumber(number);
        registerStaffMessage.setName(name);
        return mMainService.replenishSaleman(registerStaffMessage)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
