/*
 * Fetches a page of cooperation history for a station number or id through the shared main API
 * service, and returns an Observable with the app's scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.CooperationHistoryListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;

public class CooperativeShopHistoryModel extends BaseModel {
    private MainService mMainService;

    public CooperativeShopHistoryModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<CooperationHistoryListResp> getCooperateHistory(String numOrId,
                                                                      int pageNum,
                                                                      int pageSize) {
        // Every value is sent as a string, so the page numbers are turned into text, for example
        // pageNum 1 becomes "1". The map is sized for five entries but gets only three.
        HashMap map = new HashMap<>(5);
        map.put("numOrId", numOrId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return mMainService.getCooperateHistory(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
