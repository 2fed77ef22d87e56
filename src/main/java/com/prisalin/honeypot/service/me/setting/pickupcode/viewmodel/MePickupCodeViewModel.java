/*
 * Wraps a model in the shared base view model and exposes one payload-less single-fire event to
 * observers.
 */
package com.prisalin.honeypot.service.me.setting.pickupcode.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.pickupcode.model.MePickupCodeModel;

public class MePickupCodeViewModel extends BaseViewModel<MePickupCodeModel> {
    private static final String THIS_FILE = MePickupCodeViewModel.class.getSimpleName();

    public MePickupCodeViewModel(Application application, MePickupCodeModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The field starts null, and each call hands the current field to the base class's
        // createLiveData and keeps whatever it returns, so callers observe the instance that
        // helper yields.
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}
