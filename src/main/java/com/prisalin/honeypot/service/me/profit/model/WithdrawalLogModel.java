/*
 * Fetches station income totals and a paged withdrawal log from MainService. It sends the same
 * requests, with the same parameters, as the two in IncomeLogModel.
 */
package com.prisalin.honeypot.service.me.profit.model;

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

/**
 * 提现记录
 */
public class WithdrawalLogModel extends BaseModel {
    private MainService mMainService;

    public WithdrawalLogModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Takes no parameters; the Observable runs through the scheduler transformer and then the
     * exception transformer.
     */
    public Observable<WalletTotalChargeResp> findTotalByStationNumber() {
        return mMainService.findTotalByStationNumber()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Page values are sent as decimal strings, for example pageNum 3 and pageSize 10 become "3"
     * and "10".
     */
    public Observable<WalletWithdrawLogListResp> getWithdrawLogList(int pageNum, int pageSize) {
        // Capacity 3 gives a table of 4, which holds the two paging keys without resizing.
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);

        return mMainService.getWithdrawLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
