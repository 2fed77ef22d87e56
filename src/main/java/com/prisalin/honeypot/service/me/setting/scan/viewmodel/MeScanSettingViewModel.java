/*
 * Holds a SingleLiveEvent<Void> for the scan settings screen on top of the shared BaseViewModel
 * and its MeScanSettingModel. The event is fetched through a getter rather than built in the
 * constructor.
 */
package com.prisalin.honeypot.service.me.setting.scan.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.scan.model.MeScanSettingModel;

/**
 * <b>Package:</b> com.prisalin.honeypot.service.me.setting.scan.viewmodel <br>
 * <b>ClassName:</b> MeScanSettingViewModel <br>
 */
public class MeScanSettingViewModel extends BaseViewModel<MeScanSettingModel> {
    private static final String THIS_FILE = MeScanSettingViewModel.class.getSimpleName();

    public MeScanSettingViewModel(Application application, MeScanSettingModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The current field is passed to createLiveData and the result is stored back, so later
        // calls start from what the earlier call returned.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}
