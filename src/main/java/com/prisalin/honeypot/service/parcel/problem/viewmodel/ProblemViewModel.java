/*
 * ViewModel for the problem screen. It only passes the application and a ProblemModel to
 * BaseViewModel and adds no state or calls of its own.
 */
package com.prisalin.honeypot.service.parcel.problem.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.problem.model.ProblemModel;

public class ProblemViewModel extends BaseViewModel<ProblemModel> {

    public ProblemViewModel(@NonNull Application application, @NonNull ProblemModel model) {
        super(application, model);
    }
}
