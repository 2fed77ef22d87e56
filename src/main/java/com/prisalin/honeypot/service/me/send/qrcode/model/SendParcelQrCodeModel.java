/*
 * Builds request Observables for the send QR-code page from the MainService held by the
 * InterfaceService singleton. Each request is composed first with RxAdapter's schedulers
 * transformer and then its exception transformer. Nothing is subscribed here, so no request is
 * sent until a caller subscribes.
 */
package com.prisalin.honeypot.service.me.send.qrcode.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.message.StationMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @description：寄件二维码-model
 */
public class SendParcelQrCodeModel extends BaseModel
{
    private MainService mMainService;

    public SendParcelQrCodeModel(Application application)
    {
        super(application);
        // The service is fetched once in the constructor and reused by both request methods.
        mMainService = InterfaceService.getInstance()
                .getMainService();
    }

    public Observable<StationMessageResp> getStationMessage()
    {
        // Sends an empty parameter map, sized for one entry, as the request body.
        return mMainService.getStationMessage(new HashMap<>(1))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> getSendQrCode()
    {
        // Unlike getStationMessage, this request takes no parameter map.
        return mMainService.getSendQrCode()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
