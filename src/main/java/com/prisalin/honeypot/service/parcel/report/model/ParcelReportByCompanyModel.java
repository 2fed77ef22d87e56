/*
 * Builds the paged date report request for the report by company. It sends page number and size
 * through MainService and returns the Observable after the shared scheduler and exception
 * transformers.
 */
package com.prisalin.honeypot.service.parcel.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ParcelReportByCompanyModel extends BaseModel {

    private MainService mMainService;

    public ParcelReportByCompanyModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<DateeReportResp> getDateReportList(int pageNum, int pageSize) {
        // Capacity 5 leaves room for the three keys put below.
        Map<String, String> map = new HashMap<>(5);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        // businessDate is always sent, but empty, so callers of this method cannot pass a date.
        map.put("businessDate", "");
        return mMainService.getDateReportList(map).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
