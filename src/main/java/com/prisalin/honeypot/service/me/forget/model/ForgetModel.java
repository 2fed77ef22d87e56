/*
 * BaseModel subclass that only hands the Application to its parent and adds no data access of its
 * own.
 */
package com.prisalin.honeypot.service.me.forget.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class ForgetModel extends BaseModel {


    public ForgetModel(Application application) {
        super(application);
    }
}
