/*
 * Offers a screen two server requests through MainService: a paged send-parcel list filtered by
 * status and shipper phone, and the message report count. The service is fetched once in the
 * constructor and shared by both methods. Each method returns an Observable with the scheduling
 * transformer composed first and the exception transformer second.
 */
package com.prisalin.honeypot.service.parcel.send.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.report.MessageReportCountResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CancelParcelModel extends BaseModel {

    private MainService mMainService;

    public CancelParcelModel(Application application) {
        super(application);
        // Taken from the InterfaceService singleton once, so every request from this model goes
        // through the same service object.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 请求服务端获取寄件列表
     */
    public Observable<SendParcelListResp> getSendParcelList(int pageNum, int pageSize, String status, String shipPhone) {
        Map<String, String> map = new HashMap<>(6);
        // Numbers are turned into strings by concatenation, so pageNum 2 is sent as "2". Status
        // and shipPhone go in as given, null included, because HashMap accepts null values.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("status", status);
        map.put("shipPhone", shipPhone);
        return mMainService.getSendParcelList(map)
                .compose(RxAdapter.schedulersTransformer()) // 线程调度
                .compose(RxAdapter.exceptionTransformer()); // 统一处理异常信息
    }

    /**
     * 请求服务端获取消息统计数量
     */
    public Observable<MessageReportCountResp> getMessageReportCount() {
        return mMainService.getMessageReportCount()
                .compose(RxAdapter.schedulersTransformer()) // 线程调度
                .compose(RxAdapter.exceptionTransformer()); // 统一处理异常信息
    }
}
