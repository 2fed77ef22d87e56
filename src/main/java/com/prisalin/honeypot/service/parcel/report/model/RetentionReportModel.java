/*
 * Builds MainService requests for login, the paged order report list and the retention list with
 * optional filters. Each result passes through the RxAdapter scheduler transformer and then the
 * exception transformer before it is returned.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 滞留上报
 */

public class RetentionReportModel extends BaseModel {

    private MainService mMainService;

    public RetentionReportModel(Application application) {
        super(application);
        // One MainService instance is fetched here and used by all three requests.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String password) {
        // The last two LoginBean fields are passed as empty strings.
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<OrderReportResp> getOrderReportList(int pageNum, int pageSize) {
        // Sends page and size as decimal strings; no other filter is added.
        Map<String, String> map = new HashMap<>(4);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getOrderReportList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Page and size are always sent. expressCompany and retentionDay are sent only when given, and
     * both are passed as strings.
     */
    public Observable<RetentionReportResp> getOrderRetentionList(int pageNum, int pageSize,String expressCompany,String retentionDay) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        // A filter is put into the map only when StringUtils.isNotNullAndEmpty accepts it.
        // Otherwise the key is left out, rather than sent with a blank value.
        if(StringUtils.isNotNullAndEmpty(expressCompany))
            map.put("expressCompany",expressCompany);
        if(StringUtils.isNotNullAndEmpty(retentionDay))
            map.put("retentionDay",retentionDay);
        return mMainService.getOrderRetentionList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
