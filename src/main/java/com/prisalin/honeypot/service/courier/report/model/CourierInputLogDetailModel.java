/*
 * Fetches one page of a day's input-log detail rows from the main service. It sends the page
 * number, page size and date as string parameters. The returned Observable has the shared
 * scheduler and exception transformers applied, so callers only subscribe to it.
 */
package com.prisalin.honeypot.service.courier.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.InputLogDetailListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CourierInputLogDetailModel extends BaseModel {
    /**
     * Service handle taken from InterfaceService's shared instance when the model is created.
     */
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CourierInputLogDetailModel(Application application) {
        super(application);
    }

    public Observable<InputLogDetailListResp> getCourierInputLogDetailList(int pageNum, int pageSize, String parcelDate) {
        // The numbers become strings by concatenation, e.g. pageNum 2 is sent as "2". The date
        // goes under the key "date", not "parcelDate".
        Map<String, String> map = new HashMap<>(5);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        map.put("date", parcelDate);
        return mMainService.getCourierInputLogDetailList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
