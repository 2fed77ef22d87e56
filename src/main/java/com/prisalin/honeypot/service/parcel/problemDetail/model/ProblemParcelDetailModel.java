/*
 * Asks the backend to mark a problem parcel as dealt with. The MainService is fetched once from
 * InterfaceService in the constructor. dealProblemParcel wraps each call in the shared scheduler
 * transformer and then the exception transformer from RxAdapter.
 */
package com.prisalin.honeypot.service.parcel.problemDetail.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.parcel.DealProblemParcelResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class ProblemParcelDetailModel extends BaseModel {
    private MainService mMainService;

    public ProblemParcelDetailModel(@NonNull Application application) {
        super(application);

        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Takes the parcel id as a string and returns the response stream. The caller subscribes and
     * sees errors only after they have passed through the exception transformer.
     */
    public Observable<DealProblemParcelResp> dealProblemParcel(String parcelId) {

        return mMainService.dealProblemParcel(parcelId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
