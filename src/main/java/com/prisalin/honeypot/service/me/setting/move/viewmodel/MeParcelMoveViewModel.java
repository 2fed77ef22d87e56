/*
 * View model for the parcel-move setting screen, built from the application and a
 * MeParcelMoveModel and handed to BaseViewModel. It exposes one payload-free single event that a
 * screen can observe as a bare signal.
 */
package com.prisalin.honeypot.service.me.setting.move.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.setting.move.model.MeParcelMoveModel;

public class MeParcelMoveViewModel extends BaseViewModel<MeParcelMoveModel> {
    private static final String THIS_FILE = MeParcelMoveViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;


    public MeParcelMoveViewModel(Application application, MeParcelMoveModel model) {
        super(application, model);

    }

    /**
     * The field goes through createLiveData and the result is stored back. Later calls therefore
     * pass in the instance kept from the previous call.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

}
