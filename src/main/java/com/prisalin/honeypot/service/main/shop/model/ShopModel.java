/*
 * Data layer for the shop screen that wraps MainService calls as RxJava Observables. Each method
 * builds its request, then passes the call through RxAdapter's schedulers transformer and then its
 * exception transformer, in that order. Only the storage-failure list takes paging arguments; the
 * other calls take none. No state is kept here except the service reference, which comes from the
 * shared InterfaceService singleton when the object is created.
 */
package com.prisalin.honeypot.service.main.shop.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp;
import com.prisalin.honeypot.service.common.entity.express.TodayDataResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelCountResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ShopModel extends BaseModel {

    /**
     * Fetched once for each ShopModel from the InterfaceService singleton and reused by every
     * request.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public ShopModel(Application application) {
        super(application);
    }

    /**
     * Paging values go into a string map, so pageNum 2 and pageSize 20 are sent as "2" and "20";
     * the range is not checked here.
     */
    public Observable<DeliveryFailedListResp> getStorageFailList(int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        // The two transformers run in a fixed order on every request in this class, so a change to
        // one chain should be made to all of them.
        return mMainService.getStorageFailList(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    //获取未读消息条数
    public Observable<UnReadMessageCountResp> getMessageCount(){
        return mMainService.getMessageCount().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    //查询站点信息
    public Observable<StationInfoResp> getStationInfo(){
        return mMainService.getStationInfo().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    //查询今日快件数据
    public Observable<TodayDataResp> getTodayData(){
        return mMainService.getTodayData().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    //查询问题件数
    public Observable<ProblemParcelCountResp> getProblemParcelCount(){
        return mMainService.getProblemParcelCount().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
