/*
 * Builds the query map for one page of the parcel list and returns MainService's Observable with
 * the shared RxAdapter scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.warehouse.sms.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SmsWarehouseModel extends BaseModel {

    private MainService mMainService;

    public SmsWarehouseModel(Application application) {
        super(application);
        // Taken once from the InterfaceService singleton and reused for every request from this
        // model.
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * All values are sent as strings; pageNum and pageSize are converted by concatenation, so 2
     * becomes "2".
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String noticeStatus, String phoneCodeBill) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("noticeStatus", noticeStatus);
        params.put("noticeStatus", noticeStatus);
        params.put("phoneCodeBill", phoneCodeBill);

        // The scheduler transformer is applied first and the exception transformer second, and
        // both apply to every subscriber of the returned Observable.
        return mMainService.getParcelList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

}
