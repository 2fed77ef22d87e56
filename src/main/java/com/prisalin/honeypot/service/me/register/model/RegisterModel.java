/*
 * An empty model that passes the Application to BaseModel and adds nothing else.
 */
package com.prisalin.honeypot.service.me.register.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class RegisterModel extends BaseModel {

    public RegisterModel(Application application) {
        super(application);
    }


}
