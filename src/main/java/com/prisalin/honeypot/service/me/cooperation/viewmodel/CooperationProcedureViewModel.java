/*
 * View model for the cooperation procedure screen: it passes a CooperationProcedureModel to
 * BaseViewModel and exposes only a void SingleLiveEvent for observers.
 */
package com.prisalin.honeypot.service.me.cooperation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.me.cooperation.model.CooperationProcedureModel;

public class CooperationProcedureViewModel extends BaseViewModel<CooperationProcedureModel> {
    private static final String THIS_FILE = CooperationProcedureViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;



    public CooperationProcedureViewModel(@NonNull Application application, CooperationProcedureModel model) {
        super(application, model);
    }

    /**
     * The field is passed to createLiveData and the result is stored back, so the field always
     * holds the event that was last returned.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
