/*
 * Fetches the station express company list: getStationCompanyList sends an empty parameter map
 * through the main service taken from InterfaceService. It applies the scheduler transformer first
 * and then the exception transformer, and returns an Observable that does nothing until something
 * subscribes to it.
 */
package com.prisalin.honeypot.service.me.setting.thirdexpress.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;

public class MeThirdExpressModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public MeThirdExpressModel(Application application) {
        super(application);
    }

    public Observable<StationCompanyResp> getStationCompanyList(){
        return mMainService.getStationCompanyList(new HashMap<>(1)).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
