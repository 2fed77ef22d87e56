/*
 * Pairs a WaitConfirmModel with the Application through BaseViewModel and exposes one Void-typed
 * SingleLiveEvent, an event that carries no payload, for the view to observe.
 */
package com.prisalin.honeypot.service.warehouse.phoneconfirm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.warehouse.phoneconfirm.model.WaitConfirmModel;

public class WaitConfirmViewModel extends BaseViewModel<WaitConfirmModel> {

    private static final String THIS_FILE = WaitConfirmViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public WaitConfirmViewModel(@NonNull Application application, WaitConfirmModel model) {
        super(application, model);
    }

    /**
     * Passes the current field to the base class's createLiveData and stores the result, so each
     * later call hands that stored value back in.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent(){
        return mVoidSingleLiveEvent=createLiveData(mVoidSingleLiveEvent);
    }
}
