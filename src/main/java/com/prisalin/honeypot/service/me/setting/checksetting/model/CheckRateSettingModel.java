/*
 * Data model for the check-rate settings screen that holds a MainService taken from the
 * InterfaceService singleton when it is built; it declares no request methods of its own.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

/**
 * 数据
 */
public class CheckRateSettingModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CheckRateSettingModel(Application application) {
        super(application);
    }
}
