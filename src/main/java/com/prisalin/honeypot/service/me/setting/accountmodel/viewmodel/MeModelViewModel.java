/*
 * Exposes a single-event live data holder from a view model whose model is a MeModelModel; the
 * getter obtains the holder through the base class's createLiveData.
 */
package com.prisalin.honeypot.service.me.setting.accountmodel.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.accountmodel.model.MeModelModel;

public class MeModelViewModel extends BaseViewModel<MeModelModel> {
    private static final String THIS_FILE = MeModelViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    public MeModelViewModel(Application application, MeModelModel model) {
        super(application, model);
    }


    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Writes the result back into the field, so each later call passes the stored instance
        // into createLiveData again.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}
