/*
 * Holds a CooperativeShopDetailModel for the shop detail screen and exposes one payload-free
 * SingleLiveEvent; it makes no requests of its own.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.courier.cooperativeShop.model.CooperativeShopDetailModel;

public class CooperativeShopDetailViewModel extends BaseViewModel<CooperativeShopDetailModel> {

    private static final String THIS_FILE = CooperativeShopDetailViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public CooperativeShopDetailViewModel(@NonNull Application application, CooperativeShopDetailModel model) {
        super(application, model);
    }


    /**
     * 通过这个暴露到view层，达到唤醒view层的目的
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // The field is passed to createLiveData and the returned event is stored back, so later
        // calls pass in the value kept by earlier ones.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }


}
