/*
 * Provides the requests behind a withdrawal: submitting it, reading the wallet balance and the
 * bound account, and getting the service charge for a type and amount. Each request goes through
 * MainService and then the scheduler transformer followed by the exception transformer. The class
 * keeps no state between calls, so they can be made in any order.
 */
package com.prisalin.honeypot.service.me.profit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.ServiceChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletServiceChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WithDrawBean;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 申请提现
 */
public class WithdrawalModel extends BaseModel {
    private MainService mMainService;

    public WithdrawalModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * The WithDrawBean is sent as given; the reply is an SmsCodeResp whose code callers must
     * check.
     */
    public Observable<SmsCodeResp> WalletWithdraw(WithDrawBean withDrawBean) {
        return mMainService.WalletWithdraw(withDrawBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取钱包余额金额
     */
    public Observable<WalletBalanceResp> getWalletBalance() {
        // Same request as ProfitManagerModel.getWalletBalance, with no parameters.
        return mMainService.getWalletBalance()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取绑定账号信息
     */
    public Observable<BindingPayInfoResp> getAccountPayMessage() {
        // Same request as ProfitManagerModel.getAccountPayMessage, with no parameters.
        return mMainService.getAccountPayMessage()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * 获取提现手续费
     */
    public Observable<WalletServiceChargeResp> getWithdrawServiceCharge(String type, String amount) {
        // The amount stays a string, so it reaches the service exactly as entered; it is not
        // parsed or checked here.
        ServiceChargeBean serviceChargeBean = new ServiceChargeBean();
        serviceChargeBean.setAmount(amount);
        serviceChargeBean.setType(type);
        return mMainService.getWithdrawServiceCharge(serviceChargeBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
