/*
 * Wraps three MainService calls: login, a paged order report list and an order report count. Each
 * call is composed with the RxAdapter scheduler transformer and then the exception transformer,
 * and returned for the caller to subscribe to.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 包裹上报
 */

public class ParcelReportModel extends BaseModel {

    private MainService mMainService;

    public ParcelReportModel(Application application) {
        super(application);
        // The service instance is taken once at construction and shared by the three methods.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String password) {
        // Only the user name and password reach LoginBean; the other two fields are empty strings.
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<OrderReportResp> getOrderReportList(int pageNum, int pageSize) {
        Map<String, String> map = new HashMap<>(4);
        // Numbers become decimal strings by concatenation, so page 2 is sent as "2". No range
        // check is made, so zero or negative values go through unchanged.
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getOrderReportList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<OrderReportCountResp> getOrderReportCount() {
        // The count request takes no parameters.
        return mMainService.getOrderReportCount().compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
