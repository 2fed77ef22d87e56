/*
 * Looks up a cooperative station by its number through the shared main API service, and returns
 * the response as an Observable.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.SearchCooperationShopResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class ApplyCooperativeModel extends BaseModel {
    private MainService mMainService;

    public ApplyCooperativeModel(Application application) {
        super(application);
        this.mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<SearchCooperationShopResp> searchStationNumber(String stationNumber) {
        // The scheduler transformer is applied first and the exception transformer second, so
        // callers subscribe to one stream with both threading and error mapping set.
        return mMainService.searchStationNumber(stationNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
