/*
 * Builds the observables for station registration by calling MainService and passing each result
 * through RxAdapter's scheduler transformer and then its exception transformer. It covers auth
 * info, switch-authentication details, the SMS code, validation, registration and replenishment;
 * the last two take a ready RegisterStationMessage, while validation builds its request itself.
 * Nothing is subscribed here, so no request starts until the caller subscribes.
 */
package com.prisalin.honeypot.service.me.register.station.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.Courier2StationAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.login.AuthInfoResp;
import com.prisalin.honeypot.service.common.entity.register.RegisterStaffMessage;
import com.prisalin.honeypot.service.common.entity.register.RegisterStationMessage;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class RegisterStationModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton when the model is constructed, and used by every
     * method.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public RegisterStationModel(Application application) {
        super(application);
    }

    public Observable<AuthInfoResp> getAuthInfo() {
        // The scheduler transformer is composed before the exception transformer, and every method
        // below keeps that order.
        return mMainService.getAuthInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<Courier2StationAuthenticationResp> getSwitchAuthenticationMessage() {
        return mMainService.getSwitchAuthenticationMessage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> getRegistCaptcha(String mobile) {
        return mMainService.getRegistCaptcha(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<SmsCodeResp> validateRegistMessage(String username, String password,  String phone,String verifyCode) {

        // Validation reuses the staff message type. phone and verifyCode fill its third and
        // fourth positions, and the last three fields are always sent as empty strings.
        RegisterStaffMessage message = new RegisterStaffMessage(username, password, phone,  verifyCode,"","","");
        return mMainService.validateRegistMessage(message)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The message is forwarded unchanged, so building and filling it is the caller's job.
     */
    public Observable<SmsCodeResp> registStation(RegisterStationMessage message) {
        return mMainService.registStation(message)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same request shape as registStation, sent through MainService's replenishStation call
     * instead.
     */
    public Observable<SmsCodeResp> replenishStation(RegisterStationMessage message) {
        return mMainService.replenishStation(message)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
