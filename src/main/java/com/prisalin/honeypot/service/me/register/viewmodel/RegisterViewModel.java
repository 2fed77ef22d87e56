/*
 * Exposes a single SingleLiveEvent carrying no value from a RegisterModel-backed view model; its
 * getter passes the current field to the base class's createLiveData and stores whatever comes
 * back in that field.
 */
package com.prisalin.honeypot.service.me.register.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.register.model.RegisterModel;

public class RegisterViewModel extends BaseViewModel<RegisterModel> {

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public RegisterViewModel(Application application, RegisterModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
