/*
 * Requests one page of daily input-log summaries from the main service for a given page number and
 * size. It returns the Observable with the shared scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.courier.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CourierInputLogListModel extends BaseModel {
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CourierInputLogListModel(Application application) {
        super(application);
    }

    public Observable<InputLogListResp> getCourierInputLogList(int pageNum, int pageSize) {
        // Both values are sent as strings, e.g. page 1 with size 20 sends pageNum "1" and pageSize
        // "20". There is no range check here.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return mMainService.getCourierInputLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
