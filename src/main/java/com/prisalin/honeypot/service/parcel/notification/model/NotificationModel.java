/*
 * Builds the query for a paged, filtered parcel-list request and returns the pending result as an
 * Observable. The constructor takes the main service from the InterfaceService singleton.
 * getParcelList packs its eleven arguments into a string map under fixed keys, sends the map
 * through that service, then applies two RxAdapter transformers.
 */
package com.prisalin.honeypot.service.parcel.notification.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class NotificationModel extends BaseModel {

    /**
     * Set once in the constructor; every getParcelList call goes through this same service.
     */
    private MainService mMainService;


    public NotificationModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();

    }

    /**
     * 按筛选条件分页查询包裹列表
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String beginTime, String endTime, String orderType,
                                                    String stayStatus, String expressStatus, String noticeStatus, String orderInTime,
                                                    String orderOutTime, String phoneCodeBill) {
        // Every key is put on each call, even when its value is empty, so the request always
        // carries all eleven entries.
        Map<String, String> map = new HashMap<>();
        // The ints become strings by concatenation, so page 2 is sent as "2".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("noticeStatus", noticeStatus);
        map.put("expressStatus", expressStatus);
        map.put("stayStatus", stayStatus);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("orderType", orderType);
        map.put("orderInTime", orderInTime);
        map.put("orderOutTime", orderOutTime);
        map.put("phoneCodeBill", phoneCodeBill);
        // The scheduler transformer is applied before the exception transformer, so the second
        // wraps the stream the first produced.
        return mMainService.getParcelList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
