/*
 * Gives the station screen a login request and a station-info request against MainService. Both
 * pass through RxAdapter's scheduler transformer first and its exception transformer second, and
 * hand back the resulting Observable unsubscribed, so nothing is sent until a caller subscribes.
 */
package com.prisalin.honeypot.service.me.setting.station.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeStationModel extends BaseModel {
    private MainService mMainService;

    public MeStationModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * The user name and password go into a new LoginBean; its other two fields are not filled from
     * this method's arguments.
     */
    public Observable<LoginResp> login(String userName, String passWord) {
        return mMainService.login(new LoginBean(userName, passWord,"",""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<StationInfoResp> getStationInfo() {
        return mMainService.getStationInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
