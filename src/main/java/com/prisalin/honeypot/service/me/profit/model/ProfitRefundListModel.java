/*
 * Adds no requests of its own and only passes the application to BaseModel.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class ProfitRefundListModel extends BaseModel {

    public ProfitRefundListModel(Application application) {
        super(application);
    }

}
