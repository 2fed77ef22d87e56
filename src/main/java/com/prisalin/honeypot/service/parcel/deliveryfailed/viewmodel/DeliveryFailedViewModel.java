/*
 * Attaches a DeliveryFailedModel to the shared base view model, passing both constructor arguments
 * up and adding no state or behaviour of its own.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.parcel.deliveryfailed.model.DeliveryFailedModel;

public class DeliveryFailedViewModel extends BaseViewModel<DeliveryFailedModel> {

    public DeliveryFailedViewModel(Application application, DeliveryFailedModel deliveryFailedModel) {
        super(application, deliveryFailedModel);
    }


}
