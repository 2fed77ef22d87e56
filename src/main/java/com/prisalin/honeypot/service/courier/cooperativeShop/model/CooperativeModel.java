/*
 * Fetches the list of cooperation stations for the given query bean through the shared main API
 * service. The bean passes through unchanged, and the call runs through the app's scheduler and
 * exception transformers.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class CooperativeModel extends BaseModel {
    private MainService mMainService;

    public CooperativeModel(Application application) {
        super(application);
        // The service is taken from the InterfaceService singleton, so all models share one API
        // client.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<CooperationShopListResp> getCooperationStationList(CooperationShopBean shopBean) {
        return mMainService.getCooperationStationList(shopBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
