/*
 * Fetches one page of the parcel list from the backend. getParcelList turns its thirteen arguments
 * into a string-keyed query map and hands it to MainService. It then returns the resulting
 * Observable with two RxAdapter transformers composed onto it.
 */
package com.prisalin.honeypot.service.parcel.input.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class InputModel extends BaseModel {
    private MainService mMainService;

    /**
     * MainService is taken once from the shared InterfaceService instance and reused for every
     * request from this model.
     */
    public InputModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 包裹列表
     *
     * @param pageNum        页面
     * @param pageSize       每页条数
     * @param beginTime      开始时间
     * @param endTime        结束时间
     * @param expressCompany 快递公司
     * @param orderType      订单类型
     * @param stayStatus     留存状态
     * @param expressStatus  订单状态  waitAndSend-待派送,deliveryAndReturned-派送/已退回
     * @param noticeStatus   通知状态  fail-通知失败
     * @param orderInTime    入库时间
     * @param orderOutTime   出库时间
     * @param phoneCodeBill  订单号或手机号
     * @param prefixShelves  货架、层  组合
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String beginTime,
                                                    String endTime, String expressCompany, String orderType,
                                                    String stayStatus, String expressStatus, String noticeStatus,
                                                    String orderInTime, String orderOutTime, String phoneCodeBill,
                                                    String prefixShelves) {
        // Every filter goes into the map, even when it is an empty string. A null argument is
        // stored too, since HashMap accepts null values, and how it is then sent is up to
        // MainService.
        Map<String, String> map = new HashMap<>();
        // The integers become strings by concatenation, so pageNum 2 gives "2" and pageSize 20
        // gives "20".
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
        map.put("prefixShelves", prefixShelves);
        map.put("expressCompany", expressCompany);
        // The schedulers transformer is composed first and the exception transformer is applied to
        // its result, so the returned stream carries both.
        return mMainService.getParcelList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
