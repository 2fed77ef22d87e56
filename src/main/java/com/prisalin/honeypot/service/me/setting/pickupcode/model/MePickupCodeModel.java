/*
 * Model for the pickup-code setting screen; at construction it takes the shared MainService from
 * the InterfaceService singleton and holds it for requests.
 */
package com.prisalin.honeypot.service.me.setting.pickupcode.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

public class MePickupCodeModel extends BaseModel {
    private MainService mMainService;

    public MePickupCodeModel(Application application) {
        super(application);
        // Fetched once per model instance, so every call this model makes goes through the same
        // service object.
        mMainService = InterfaceService.getInstance().getMainService();
    }
}
