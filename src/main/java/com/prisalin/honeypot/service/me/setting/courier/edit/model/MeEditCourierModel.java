/*
 * Sends an edited courier record to the server and hands back the response stream. The constructor
 * takes MainService from the InterfaceService singleton. editCourierMessage wraps the four fields
 * in a CourierBean, posts it, then composes RxAdapter's scheduler transformer followed by its
 * exception transformer.
 */
package com.prisalin.honeypot.service.me.setting.courier.edit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeEditCourierModel extends BaseModel {

    /**
     * Held for the model's lifetime so each edit call reuses the same service instance.
     */
    private MainService mMainService;

    public MeEditCourierModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Callers pass the courier before the company, but CourierBean takes the company first, so keep
     * both orders matched when changing either signature.
     */
    public Observable<SmsCodeResp> editCourierMessage(long id, String deliveryMan, String expressCompany, String deliveryManPhone) {
        return this.mMainService.editCourierMessage(
                new CourierBean(id, expressCompany, deliveryMan, deliveryManPhone)
        ).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
