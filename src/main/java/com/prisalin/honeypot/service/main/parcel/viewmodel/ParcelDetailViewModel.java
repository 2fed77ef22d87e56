/*
 * Holds a parcel-detail screen's ParcelDetailModel and a void SingleLiveEvent, and logs its resume
 * and destroy callbacks.
 */
package com.prisalin.honeypot.service.main.parcel.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.main.parcel.model.ParcelDetailModel;

public class ParcelDetailViewModel extends BaseViewModel<ParcelDetailModel> {

    private static final String THIS_FILE = ParcelDetailViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public ParcelDetailViewModel(Application application, ParcelDetailModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // Passes the current field to createLiveData and stores the result back, so the next call
        // hands that same instance in again.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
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
