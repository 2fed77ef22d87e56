/*
 * Model whose only state is the MainService fetched from the InterfaceService singleton in its
 * constructor. It declares no requests of its own.
 */
package com.prisalin.honeypot.service.parcel.send.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

public class SendParcelModel extends BaseModel {

    private MainService mMainService;

    public SendParcelModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

}
