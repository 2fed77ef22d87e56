/*
 * Holds the main network service, fetched from the InterfaceService singleton when the model is
 * built, together with the Application handed to BaseModel.
 */
package com.prisalin.honeypot.service.courier.cutPayment.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

/**
 * 资金截留详情模块
 */

public class CutPaymentDetailModel extends BaseModel
{
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CutPaymentDetailModel(Application application)
    {
        super(application);
    }
}
