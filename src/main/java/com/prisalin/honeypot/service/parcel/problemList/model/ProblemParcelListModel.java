/*
 * Builds the network calls for the problem-parcel list, sending both the list query and the
 * mark-handled request through the shared MainService. Paging values are always sent, while each
 * optional filter is added only when non-empty. Both methods return observables that already have
 * the RxAdapter scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.parcel.problemList.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.DealProblemParcelResp;
import com.prisalin.honeypot.service.common.entity.parcel.ProblemParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import zuo.biao.library.util.StringUtil;

/**
 * Description: 待处理问件列表页的Model，主要用于网络请求处理
 */

public class ProblemParcelListModel extends BaseModel {

    /**
     * Fetched once from the InterfaceService singleton when the model is constructed.
     */
    private MainService mMainService;

    public ProblemParcelListModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Every argument is sent as a string-valued query map. For example, pageNum 2, pageSize 20,
     * processed "pending" and all other filters empty give the map {pageNum:"2", pageSize:"20",
     * processed:"pending"}.
     */
    public Observable<ProblemParcelListResp> getProblemParcelList(int pageNum, int pageSize, String pickUpType, String processed,
                                                                  String expressNumber, String receiverPhone, String phone,
                                                                  String beginTime, String endTime, String phoneCodeBill) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        // Empty filters are left out entirely, so the server gets no key at all rather than an
        // empty value.
        if (!StringUtil.isEmpty(expressNumber)) {
            params.put("expressNumber", "" + expressNumber);
        }
        if (!StringUtil.isEmpty(receiverPhone)) {
            params.put("receiverPhone", "" + receiverPhone);
        }
        if (!StringUtil.isEmpty(phone)) {
            params.put("phone", "" + phone);
        }
        if (!StringUtil.isEmpty(pickUpType)) {
            params.put("pickUpType", "" + pickUpType);
        }
        if (!StringUtil.isEmpty(processed)) {
            params.put("processed", "" + processed);
        }
        if (!StringUtil.isEmpty(beginTime)) {
            params.put("beginTime", "" + beginTime);
        }
        if (!StringUtil.isEmpty(endTime)) {
            params.put("endTime", "" + endTime);
        }
        if (!StringUtil.isEmpty(phoneCodeBill)) {
            params.put("phoneCodeBill", "" + phoneCodeBill);
        }
        // Applies the scheduler transformer first, then the exception transformer.
        return mMainService.getProblemParcelList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The id is passed to the service as is, with no params map.
     */
    public Observable<DealProblemParcelResp> dealProblemParcel(String id) {
        return mMainService.dealProblemParcel(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
