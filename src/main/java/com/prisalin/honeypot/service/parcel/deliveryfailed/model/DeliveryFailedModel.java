/*
 * Model that gets the MainService API from the InterfaceService singleton when it is built, and
 * keeps it in a private field.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

public class DeliveryFailedModel extends BaseModel {
    private MainService mMainService;

    public DeliveryFailedModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }
}
