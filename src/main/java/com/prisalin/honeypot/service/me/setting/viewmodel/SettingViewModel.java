/*
 * View model for the settings screen, built over a SettingModel; it hands the application and
 * model to BaseViewModel and exposes one event with no payload that a view can observe.
 */
package com.prisalin.honeypot.service.me.setting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.model.SettingModel;

public class SettingViewModel extends BaseViewModel<SettingModel> {
    private static final String THIS_FILE = SettingViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SettingViewModel(Application application, SettingModel model) {
        super(application, model);
    }

    /********************************模板代码********************************************************/
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
    /********************************模板代码********************************************************/

}
