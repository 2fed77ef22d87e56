/*
 * Model for the Bluetooth printer connection screen; it passes the Application to BaseModel and
 * takes the main service from the InterfaceService singleton when constructed.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

public class MeBluetoothConnectModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public MeBluetoothConnectModel(Application application) {
        super(application);
    }

}
