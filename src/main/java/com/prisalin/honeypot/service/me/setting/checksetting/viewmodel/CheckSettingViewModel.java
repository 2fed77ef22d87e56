/*
 * Wraps a CheckSettingModel through BaseViewModel and adds one Void SingleLiveEvent for signals
 * without data.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.checksetting.model.CheckSettingModel;

public class CheckSettingViewModel extends BaseViewModel<CheckSettingModel> {

    private static final String THIS_FILE = CheckSettingViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CheckSettingViewModel(Application application, CheckSettingModel model) {
        super(application, model);

    }

    /**
     * The field starts null; each call stores createLiveData's return value, so what one call
     * stores is the input of the next.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
