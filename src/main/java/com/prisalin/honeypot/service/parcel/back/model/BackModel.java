/*
 * Model for the back screen that adds nothing to BaseModel beyond passing the Application up.
 */
package com.prisalin.honeypot.service.parcel.back.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class BackModel extends BaseModel {
    public BackModel(Application app) {
        super(app);
    }
}
