/*
 * Wraps a CheckRateSettingModel through BaseViewModel and exposes one SingleLiveEvent that carries
 * no value.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.checksetting.model.CheckRateSettingModel;

public class CheckRateSettingViewModel extends BaseViewModel<CheckRateSettingModel> {

    private static final String THIS_FILE = CheckRateSettingViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CheckRateSettingViewModel(Application application, CheckRateSettingModel model) {
        super(application, model);

    }

    /**
     * Passes the current field, null until the first call, to createLiveData and keeps the result,
     * so later calls hand the stored event back in.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
