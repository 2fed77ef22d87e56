/*
 * View model for the back screen. It holds a BackModel through BaseViewModel and adds no behaviour
 * of its own.
 */
package com.prisalin.honeypot.service.parcel.back.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.back.model.BackModel;

public class BackViewModel extends BaseViewModel<BackModel> {

    public BackViewModel(Application application, BackModel model) {
        super(application, model);
    }
}
