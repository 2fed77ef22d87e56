/*
 * Requests one page of income log details for a given date from MainService and returns it through
 * the shared scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogDetailListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class IncomeLogDetailModel extends BaseModel {

    private MainService mMainService;

    public IncomeLogDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }


    /**
     * dateTime is sent unchanged under the key date. Its format is whatever the caller passes.
     */
    public Observable<WalletInComeLogDetailListResp> getInComeLogDetailList(int pageNum, int pageSize, String dateTime) {
        // A capacity of 3 rounds up to a table of 4 with a threshold of 3, so these three entries
        // fit without a resize.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        // A null dateTime is still put, because HashMap allows null values.
        map.put("date", dateTime);
        return mMainService.getInComeLogDetailList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
