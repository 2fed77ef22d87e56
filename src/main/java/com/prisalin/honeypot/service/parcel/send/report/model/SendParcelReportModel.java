/*
 * Builds paging request parameters for the sent-parcel report endpoints and returns the responses
 * as Observables. Each query fills a string map with the page number and page size, and the region
 * query also adds the business date. It then calls the MainService fetched once when the model is
 * created and composes RxAdapter's scheduler transformer and then its exception transformer onto
 * the result. Nothing is subscribed here: the view model subscribes and handles every response and
 * error.
 */
package com.prisalin.honeypot.service.parcel.send.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelRegionReportResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SendParcelReportModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton when the model is built and shared by both
     * queries.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public SendParcelReportModel(Application application) {
        super(application);
    }

    /**
     * 寄件报表列表
     */
    public Observable<SendParcelReportResp> getSendParcelReportList(int mPageNum, int pageSize) {
        Map<String, String> params = new HashMap<>(3);
        // The integers are sent as text by string concatenation, so page 2 goes out as "2".
        params.put("pageNum", "" + mPageNum);
        params.put("pageSize", "" + pageSize);
        return mMainService.getSendParcelReportList(params).compose(RxAdapter.<SendParcelReportResp>schedulersTransformer()).
                compose(RxAdapter.<SendParcelReportResp>exceptionTransformer());
    }

    /**
     * 寄件报表日期地区查询
     */
    public Observable<SendParcelRegionReportResp> getSendParcelRegionReportList(int mPageNum, int pageSize,String businessDatestart) {
        Map<String, String> params = new HashMap<>(6);
        params.put("pageNum", "" + mPageNum);
        params.put("pageSize", "" + pageSize);
        // The date is passed through exactly as the caller gives it, so every page of one region
        // listing uses the same date.
        params.put("businessDate", businessDatestart);
        return mMainService.getSendParcelRegionReportList(params).compose(RxAdapter.<SendParcelRegionReportResp>schedulersTransformer()).
                compose(RxAdapter.<SendParcelRegionReportResp>exceptionTransformer());
    }
}
