/*
 * Gives the station authentication screen two server calls, one for authorisation info and one for
 * general station info. Each call takes the MainService request and composes RxAdapter's scheduler
 * transformer and then its exception transformer before returning the Observable to the caller.
 */
package com.prisalin.honeypot.service.me.setting.station.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.station.StationAuthorizeInfoResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeStationAuthInfoModel extends BaseModel {
    private MainService mMainService;

    public MeStationAuthInfoModel(Application application) {
        super(application);
        // The service is fetched once per model instance and reused by both request methods.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<StationAuthorizeInfoResp> getStationAuthInfo() {
        return mMainService.getStationAuthInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<StationInfoResp> getStationInfo() {
        return mMainService.getStationInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
