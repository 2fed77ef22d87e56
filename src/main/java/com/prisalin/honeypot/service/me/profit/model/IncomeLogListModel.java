/*
 * Requests one page of income log summaries from MainService, sending only paging values. The
 * Observable runs through the shared scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IncomeLogListModel extends BaseModel {

    private MainService mMainService;

    public IncomeLogListModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * Page values are sent as strings, for example pageNum 1 and pageSize 20 become "1" and "20".
     */
    public Observable<WalletInComeLogSummaryListResp> getInComeLogSummaryList(int pageNum, int pageSize) {
        // Only two of the three slots are used here, so the map never resizes.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        return mMainService.getInComeLogSummaryList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
