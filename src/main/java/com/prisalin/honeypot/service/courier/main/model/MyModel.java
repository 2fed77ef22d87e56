/*
 * Backs MyViewModel; its only work is fetching the shared MainService from the InterfaceService
 * singleton when it is constructed.
 */
package com.prisalin.honeypot.service.courier.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

public class MyModel extends BaseModel {
    private MainService mMainService;

    public MyModel(@NonNull Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }
}
