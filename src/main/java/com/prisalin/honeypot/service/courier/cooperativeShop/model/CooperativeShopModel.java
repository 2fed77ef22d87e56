package com.prisalin.honeypot.service.courier.cooperativeShop.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

/**
 * Holds the shared main API service from the InterfaceService singleton, but has no request
 * methods.
 */
public class CooperativeShopModel extends BaseModel {
    private MainService mMainService;

    public CooperativeShopModel(Application application) {
        super(application);
        this.mMainService = InterfaceService.getInstance().getMainService();
    }
}
