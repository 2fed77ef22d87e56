/*
 * Passes the Application to BaseModel and adds no data or behaviour of its own.
 */
package com.prisalin.honeypot.service.warehouse.waitcheck.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class WaitCheckModel extends BaseModel {

    public WaitCheckModel(Application application) {
        super(application);
    }
}
