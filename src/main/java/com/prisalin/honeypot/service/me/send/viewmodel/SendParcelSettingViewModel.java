/*
 * Holds the send-settings screen's model and exposes one single-shot event that carries no
 * payload.
 */
package com.prisalin.honeypot.service.me.send.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.send.model.SendParcelSettingModel;

public class SendParcelSettingViewModel extends BaseViewModel<SendParcelSettingModel> {
    private static final String THIS_FILE = SendParcelSettingViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SendParcelSettingViewModel(Application application, SendParcelSettingModel sendParcelSettingModel) {
        super(application, sendParcelSettingModel);
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The current field is passed in and then reassigned, so the event object is created
        // through createLiveData when the getter is first called.
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}
