/*
 * Model for the problem screen that adds nothing of its own and passes the application straight to
 * BaseModel.
 */
package com.prisalin.honeypot.service.parcel.problem.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;

public class ProblemModel extends BaseModel {

    public ProblemModel(@NonNull Application application) {
        super(application);
    }
}
