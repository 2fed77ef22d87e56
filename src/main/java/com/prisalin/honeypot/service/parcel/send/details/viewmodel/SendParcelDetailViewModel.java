/*
 * View model for a send-parcel detail page, built on BaseViewModel with SendParcelDetailModel as
 * its model. It exposes one event that carries no payload, and it logs resume and destroy after
 * the base class has handled them.
 */
package com.prisalin.honeypot.service.parcel.send.details.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.parcel.send.details.model.SendParcelDetailModel;

public class SendParcelDetailViewModel extends BaseViewModel<SendParcelDetailModel> {

    private static final String THIS_FILE = SendParcelDetailViewModel.class.getSimpleName();

    /**
     * Stays null until getVoidSingleLiveEvent is first called.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public SendParcelDetailViewModel(Application application,
                                     SendParcelDetailModel sendParcelDetailModel) {
        super(application, sendParcelDetailModel);
    }

    public SingleLiveEvent<Void> getVoidSingleLiveEvent() {
        // The result is stored back in the field, so each later call passes that same object into
        // createLiveData.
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
