/*
 * Binds a WaitCheckModel to the shared BaseViewModel, handing the application and model straight
 * to the base constructor and adding no behaviour of its own.
 */
package com.prisalin.honeypot.service.warehouse.waitcheck.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.warehouse.waitcheck.model.WaitCheckModel;

public class WaitCheckViewModel extends BaseViewModel<WaitCheckModel> {
    public WaitCheckViewModel(Application application,
                              WaitCheckModel model) {
        super(application, model);
    }


}
