/*
 * Holds a CooperativeShopModel and exposes one payload-free SingleLiveEvent for the cooperative
 * shop screen; it makes no requests here.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopModel;

public class CooperativeShopViewModel extends BaseViewModel<CooperativeShopModel> {
    private static final String THIS_FILE = CooperativeShopViewModel.class.getSimpleName();
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CooperativeShopViewModel(@NonNull Application application, CooperativeShopModel model) {
        super(application, model);
    }

    /**
     * 通过这个暴露到view层，达到唤醒view层的目的
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The event returned by createLiveData is kept in the field, so each call passes the
        // previously stored value back in.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
