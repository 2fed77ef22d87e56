/*
 * Builds Retrofit requests on the shared MainService for logging in and for listing parcels by
 * addressee phone. Each method returns an Observable passed first through the RxAdapter scheduler
 * transformer and then the exception transformer. The caller subscribes to it and handles the
 * result.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ManyParcelDetailModel extends BaseModel {

    private MainService mMainService;

    public ManyParcelDetailModel(Application application) {
        super(application);
        // The service is fetched once from the InterfaceService singleton and reused by every
        // request.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String password) {
        // The last two LoginBean arguments are always empty strings; only the user name and
        // password vary.
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<ParcelListResp> getParcelList(String addresseePhone) {
        // Paging is fixed to page "1" with size "20" and orderType "0". Only the phone varies, so
        // this method cannot ask for later pages.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        map.put("addresseePhone", addresseePhone);
        map.put("orderType", "0");
        return mMainService.getParcelList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
