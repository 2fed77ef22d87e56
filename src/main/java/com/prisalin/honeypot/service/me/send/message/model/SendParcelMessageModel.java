/*
 * Wraps four MainService calls for the send-parcel station screen as Observables: fetching the
 * station's message, looking up the phone bound to a branch code, requesting an SMS code, and
 * submitting a bind or unbind update. Every method returns the service Observable after composing
 * RxAdapter's scheduler transformer and then its exception transformer, in that order, so each
 * request gets the same threading and error handling.
 */
package com.prisalin.honeypot.service.me.send.message.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.message.BindMessageBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationBindPhoneInfoResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;

public class SendParcelMessageModel extends BaseModel {

    private MainService mMainService;

    public SendParcelMessageModel(Application application) {
        super(application);
        // The service is fetched once from the InterfaceService singleton at construction and
        // reused by all four requests.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<StationMessageResp> getStationMessage(){
        // The request goes out with an empty parameter map (initial capacity 1), so no parameters
        // are supplied.
        return mMainService.getStationMessage(new HashMap<>(1))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<StationBindPhoneInfoResp> findBindPhone(String branchCode){
        return mMainService.findBindPhone(branchCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> sendSmsCode(String station){
        return mMainService.bindStationSendSmsCode(station)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> editStationMessage(BindMessageBean bean){
        return mMainService.updateStationMessage(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
