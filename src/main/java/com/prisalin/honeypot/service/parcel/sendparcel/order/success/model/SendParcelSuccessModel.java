/*
 * Supplies the order success screen with two requests: cancelling an order by express number and
 * reason code, and fetching one parcel record by express number. Both go through the MainService
 * taken from InterfaceService and get RxAdapter's scheduler and exception transformers, in that
 * order.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.order.success.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.cancel.CancelOrderBean;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 寄件详情界面  Model
 * @detail
 */
public class SendParcelSuccessModel extends BaseModel {

    private MainService mMainService;

    public SendParcelSuccessModel(Application application){
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 取消订单
     */
    public Observable<SmsCodeResp> cancelOrder(String expressNumber,int reasonCode){
        // The reply type is SmsCodeResp, reused here for the cancel response.
        return mMainService.cancelOrder(new CancelOrderBean(expressNumber,reasonCode))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 查询包裹数据
     */
    public Observable<SendParcelListResp> getSendParcelMessage(String expressNumber){
        // Sends page 1 with page size 1 as strings, so only the first matching record for the
        // express number is requested.
        Map map = new HashMap<>(6);
        map.put("pageNum","1");
        map.put("pageSize","1");
        map.put("expressNumber",expressNumber);//所需要查询物流单号
        return mMainService.getSendParcelMessage(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
