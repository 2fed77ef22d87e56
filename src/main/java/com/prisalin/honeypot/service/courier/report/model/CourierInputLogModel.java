/*
 * Wraps two main-service calls. One reads a wallet total with no parameters, and the other fetches
 * a page of withdrawal log entries. Each call returns an Observable composed with the shared
 * scheduler and exception transformers. The two calls share nothing but the service handle taken
 * when the model is created.
 */
package com.prisalin.honeypot.service.courier.report.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.WalletTotalChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletWithdrawLogListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CourierInputLogModel extends BaseModel {
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CourierInputLogModel(Application application) {
        super(application);
    }

    public Observable<WalletTotalChargeResp> findTotalByStationNumber() {
        return mMainService.findTotalByStationNumber()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<WalletWithdrawLogListResp> getWithdrawLogList(int pageNum, int pageSize) {
        // pageNum and pageSize are sent as strings, e.g. 3 and 10 become "3" and "10". There is no
        // range check here, so zero or negative values go to the service unchanged.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return mMainService.getWithdrawLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
