/*
 * Wraps the MainService calls behind the overtime parcel screen: the paged timeout-warning query,
 * bulk outbound confirmation, batch notification sending and the station's company list. Each
 * method builds a request body (a string map or a request bean) and returns the service Observable
 * after composing RxAdapter.schedulersTransformer() and then RxAdapter.exceptionTransformer(). The
 * service is fetched once from the InterfaceService singleton in the constructor and reused by all
 * four calls.
 */
package com.prisalin.honeypot.service.parcel.overtime.model;

import android.app.Application;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.check.ManyInventoryBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.BatchBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverTimeModel extends BaseModel {
    private MainService mMainService;

    public OverTimeModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Every value goes into the query map as a String; pageNum 2 and pageSize 20 become "2" and
     * "20".
     */
    public Observable<ParcelListResp> getTimeoutWarnList(int pageNum,
                                                         int pageSize,
                                                         String beginTime,
                                                         String endTime,
                                                         String expressCompany,
                                                         String pickUpCode,
                                                         String expressNumber,
                                                         String addresseePhone,
                                                         String phoneCodeBill
    ) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageNum + "");
        maps.put("pageSize", pageSize + "");
        // expressNumber, expressCompany, pickUpCode, beginTime and endTime are always put, even
        // when empty or null, while addresseePhone and phoneCodeBill are added only when
        // StringUtils.isNotNullAndEmpty accepts them.
        maps.put("expressNumber", expressNumber);
        maps.put("expressCompany", expressCompany);
        if (StringUtils.isNotNullAndEmpty(addresseePhone)) {
            maps.put("addresseePhone", addresseePhone);
        }
        maps.put("pickUpCode", pickUpCode);
        maps.put("beginTime", beginTime);
        maps.put("endTime", endTime);
        if (StringUtils.isNotNullAndEmpty(phoneCodeBill)) {
            maps.put("phoneCodeBill", phoneCodeBill);
        }
        return mMainService.getTimeoutWarnList(maps)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The selected express numbers and the isAll flag travel together in one ManyInventoryBean
     * body.
     */
    public Observable<SmsCodeResp> manyInventoryConfirm(List<String> lists, boolean isAll) {
        ManyInventoryBean bean = new ManyInventoryBean(lists, isAll);
        return mMainService.manyInventoryConfirm(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> sendBatchMessage(List<ParcelListResp.ParcelMessage> lists) {
        BatchBean bean = new BatchBean();
        // The parcel list is serialized by Gson into a single JSON string stored as batchJson, not
        // sent as structured fields.
        bean.setBatchJson(new Gson().toJson(lists));
        return mMainService.sendBatchMessage(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<StationCompanyResp> getStationCompanyList() {
        // Sends an empty parameter map; the request carries no filter.
        return mMainService.getStationCompanyList(new HashMap<>(1))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
