/*
 * Supplies the courier home data by calling the shared MainService and running the result through
 * the project's scheduler and exception transformers before returning it.
 */
package com.prisalin.honeypot.service.courier.main.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.courier.CourierHomeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class CourierContentModel extends BaseModel {
    private MainService mMainService;

    public CourierContentModel(@NonNull Application application) {
        super(application);
        // The service is taken from the InterfaceService singleton once, when the model is
        // constructed.
        mMainService = InterfaceService.getInstance().getMainService();
    }


    public Observable<CourierHomeResp> getCourierHomeData() {
        // The scheduler transformer is composed first, so the exception transformer wraps the
        // stream already shaped by it.
        return mMainService.getCourierHomeData()
                .compose(RxAdapter.<CourierHomeResp>schedulersTransformer())
                .compose(RxAdapter.<CourierHomeResp>exceptionTransformer());
    }

}
