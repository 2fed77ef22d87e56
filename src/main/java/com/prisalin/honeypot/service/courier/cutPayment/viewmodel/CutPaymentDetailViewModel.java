/*
 * A view model for the cut-payment detail screen that hands the application and its model to the
 * base class and keeps one lazily obtained Void event.
 */
package com.prisalin.honeypot.service.courier.cutPayment.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.courier.cutPayment.model.CutPaymentDetailModel;

public class CutPaymentDetailViewModel extends BaseViewModel<CutPaymentDetailModel> {
    private static final String THIS_FILE = CutPaymentDetailViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CutPaymentDetailViewModel(@NonNull Application application, @NonNull CutPaymentDetailModel cutPaymentModel) {
        super(application, cutPaymentModel);
    }

    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Saving createLiveData's result back into the field means later calls pass it the stored
        // event rather than null.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
