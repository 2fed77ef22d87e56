/*
 * Fetches one page of detail rows for the withdrawal record named by refundNumberSum. Unlike the
 * log-list models, the caller supplies only the page number, and the page size is fixed. The three
 * values go to MainService in a string map. The returned Observable passes through RxAdapter's
 * scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.courier.me.wallet.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierRefundDetailResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class WalletRefundLogDetailModel extends BaseModel {
    private MainService mMainService;

    public WalletRefundLogDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 提现记录详情
     * @param refundNumberSum
     */
    public Observable<CourierRefundDetailResp> getRefundDetail(String refundNumberSum, int pageNum) {
        // A capacity of 5 holds the three keys without triggering a resize.
        Map<String, String> dataMap = new HashMap<>(3 + 2);
        // Pages of 10 rows; a null refundNumberSum is stored as is because HashMap accepts null values.
        dataMap.put("pageNum", "" + pageNum);
        dataMap.put("pageSize", "" + 10);
        dataMap.put("refundNumberSum", refundNumberSum);
        // The map is handed over complete; the transformers are applied in the order scheduling,
        // then exception handling.
        return mMainService.getRefundDetail(dataMap).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

}
