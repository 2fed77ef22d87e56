/*
 * Wraps MainService login, the paged message report list and the message report count. These are
 * the same list and count calls that SendParcelReportModel makes. Every method returns an
 * Observable composed with the RxAdapter scheduler transformer and then the exception transformer.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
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
 * 短信上报
 */

public class SmsReportModel extends BaseModel {

    private MainService mMainService;

    public SmsReportModel(Application application) {
        super(application);
        // The service is fetched once here and reused by each request.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String password) {
        // LoginBean is built from user name and password, with its last two fields empty.
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MessageReportResp> getMessageReportList(int pageNum, int pageSize) {
        // Only page number and size are sent, both converted to strings by concatenation.
        Map<String, String> map = new HashMap<>(5);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getMessageReportList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MessageReportCountResp> getMessageReportCount() {
        // Takes no arguments and returns the count Observable after the same two transformers.
        return mMainService.getMessageReportCount().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
