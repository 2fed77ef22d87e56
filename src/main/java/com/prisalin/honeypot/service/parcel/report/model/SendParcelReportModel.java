/*
 * Builds MainService requests for the paged message report list and the message report count. Each
 * is composed with the RxAdapter scheduler transformer and then the exception transformer before
 * the caller subscribes.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.report.MessageReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 收发件信息上报
 */

public class SendParcelReportModel extends BaseModel {

    private MainService mMainService;

    public SendParcelReportModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<MessageReportResp> getMessageReportList(int pageNum, int pageSize) {
        // Capacity 5 is more than the two keys put here.
        Map<String, String> map = new HashMap<>(5);
        // Page number and size are turned into decimal strings, for example 1 becomes "1", with no
        // range check.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getMessageReportList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MessageReportCountResp> getMessageReportCount() {
        // The count request sends no parameters.
        return mMainService.getMessageReportCount().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
