/*
 * View model for the voice setting screen, built over a MeVoiceModel; it passes the application
 * and model to BaseViewModel and exposes one event with no payload.
 */
package com.prisalin.honeypot.service.me.setting.voice.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.voice.model.MeVoiceModel;

public class MeVoiceViewModel extends BaseViewModel<MeVoiceModel> {
    private static final String THIS_FILE = MeVoiceViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public MeVoiceViewModel(Application application, MeVoiceModel model) {
        super(application, model);
    }

    /********************************模板代码********************************************************/
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
    /********************************模板代码********************************************************/

}
