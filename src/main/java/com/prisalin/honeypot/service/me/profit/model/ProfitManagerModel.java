/*
 * Fetches the wallet balance and the bound payment account info from MainService, with no
 * parameters. Both Observables run through the shared scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 收益管理model
 */
public class ProfitManagerModel extends BaseModel {

    /**
     * Set once in the constructor from the InterfaceService singleton and used by both requests.
     */
    private MainService mMainService;

    public ProfitManagerModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取收益管理金额
     */
    public Observable<WalletBalanceResp> getWalletBalance() {
        // Each call builds a new request Observable; nothing is cached here.
        return mMainService.getWalletBalance()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取绑定支付信息
     */
    public Observable<BindingPayInfoResp> getAccountPayMessage() {
        // Returns the same request that the bind view model uses to refresh the bound account.
        return mMainService.getAccountPayMessage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
