/*
 * Offers two MainService requests: station income totals, which take no arguments, and a paged
 * withdrawal log. Each Observable runs through the scheduler transformer and then the exception
 * transformer.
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

public class IncomeLogModel extends BaseModel {

    private MainService mMainService;

    public IncomeLogModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 站收益统计数据
     */
    public Observable<WalletTotalChargeResp> findTotalByStationNumber() {
        // No query map is built; the call sends no parameters.
        return mMainService.findTotalByStationNumber()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 提现记录数据
     */
    public Observable<WalletWithdrawLogListResp> getWithdrawLogList(int pageNum, int pageSize) {
        // Holds only the paging keys, with the ints turned into strings such as "1" and "20".
        Map<String, String> map = new HashMap<>(3);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);

        // The ints are converted by string concatenation, so a page of 0 or a negative page is
        // sent as given.
        return mMainService.getWithdrawLogList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
