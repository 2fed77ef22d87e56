/*
 * Supports the withdrawal screen with two backend calls on the shared MainService. The first reads
 * the wallet balance from the same endpoint as the main wallet model. The second starts a
 * withdrawal and returns an SmsCodeResp. Both go through RxAdapter's scheduler and exception
 * transformers.
 */
package com.prisalin.honeypot.service.courier.me.wallet.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class WalletRefundModel extends BaseModel {
    /**
     * Taken from the InterfaceService singleton in the constructor and shared by both calls.
     */
    private MainService mMainService;
    public WalletRefundModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取客户钱包信息
     */
    public Observable<CourierWalletBalanceResp> getSalesmanWalletInfo() {
        // Same request and transformer chain as in WalletMainModel, so both screens read the
        // balance from one source.
        return mMainService.getSalesmanWalletInfo().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * APP客户发起提现
     */
    public Observable<SmsCodeResp> refundSalesmanWallet() {
        // Takes no arguments, so this method sends no amount or account; the response is typed as
        // SmsCodeResp, not as a balance.
        return mMainService.refundSalesmanWallet().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
