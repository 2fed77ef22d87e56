/*
 * Takes the shared MainService from InterfaceService at construction and declares no request
 * methods of its own.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

/**
 * 包裹上报
 */

public class ReportModel extends BaseModel {

    private MainService mMainService;

    public ReportModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }
}
