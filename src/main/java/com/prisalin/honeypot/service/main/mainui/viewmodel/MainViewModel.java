/*
 * View model for the main screen that adds no requests of its own: it passes the application and
 * MainModel to BaseViewModel, exposes one payload-free SingleLiveEvent, and logs its resume and
 * destroy callbacks after the base class has handled them.
 */
package com.prisalin.honeypot.service.main.mainui.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.main.mainui.model.MainModel;

public class MainViewModel extends BaseViewModel<MainModel> {
    private static final String THIS_FILE = MainViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public MainViewModel(Application application, MainModel model) {
        super(application, model);
    }


    /**
     * The field is overwritten with whatever createLiveData returns for its current value, so read
     * the event through this getter rather than through the field.
     */
    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.E(THIS_FILE, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }
}
