/*
 * Fetches pages of retained parcels from the main service, which is looked up once when the model
 * is built.
 */
package com.prisalin.honeypot.service.parcel.retention.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 滞留管理
 */
public class RetentionModel extends BaseModel {

    private MainService mMainService;

    public RetentionModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取包裹列表
     */
    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize) {
        // Query values are sent as strings; for example, page 2 of size 10 becomes pageNum "2" and
        // pageSize "10". stayStatus is always "0".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("stayStatus", "0");
        // Applies the shared scheduler transformer first and then the exception transformer to the
        // request.
        return mMainService.getParcelList(map).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
