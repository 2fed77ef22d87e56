/*
 * Builds the query for one page of parcels with a given out time and returns the service's
 * Observable after the app's scheduler and exception transformers are applied.
 */
package com.prisalin.honeypot.service.parcel.output.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class OutputModel extends BaseModel {
    private MainService mMainService;

    public OutputModel(Application context) {
        super(context);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<ParcelListResp> getParcelList(int pageNum, int pageSize, String date) {
        Map<String, String> params = new HashMap<>();
        // All values are sent as strings; e.g. page 2 with size 10 becomes "2" and "10".
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        params.put("orderOutTime", date);
        // orderType is fixed to "1" for every request made here.
        params.put("orderType", 1 + "");
        // Nothing here subscribes; the caller's subscribe decides when the request runs and gets
        // the results.
        return mMainService.getParcelList(params)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
