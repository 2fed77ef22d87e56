/*
 * Feeds ProfitManagerActivity from two independent requests: bound payout account info and wallet
 * balance. Each result reaches the activity only when the response code equals
 * ParameterManger.CODE_SUCCESS. getWalletBalance uses the isLoading flag to ignore a new balance
 * request while one is between subscription and its first value or error. Both requests signal the
 * void event on error and on completion.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.model.ProfitManagerModel;
import com.prisalin.honeypot.service.me.profit.view.ProfitManagerActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 描述： 提现
 * <p>
 */
public class ProfitManagerViewModel extends BaseViewModel<ProfitManagerModel> {
    private static final String THIS_FILE = ProfitManagerViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;
    /**
     * Set in onSubscribe and cleared in onNext or onError; used only by getWalletBalance.
     */
    private boolean isLoading = false;

    public ProfitManagerViewModel(Application application, ProfitManagerModel model) {
        super(application, model);
    }

    public void getAccountPayMessage(ProfitManagerActivity activity) {
        mModel.getAccountPayMessage().subscribe(new Observer<BindingPayInfoResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(BindingPayInfoResp bindingPayInfoResp) {
                Logger.E(THIS_FILE, "BindingPayInfoResp:" + bindingPayInfoResp.toString());
                if (bindingPayInfoResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // A failure code, or success with null data, leaves the binding display
                    // untouched and shows no toast.
                    if (bindingPayInfoResp.getData() != null) {
                        activity.setBindingMessage(bindingPayInfoResp.getData());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors here are only logged and signalled; unlike the balance request, they skip
                // ExceptionUtils.
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }

    /**
     * Stores whatever createLiveData returns for the current field, so both requests signal the
     * same object.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }

    /*我的钱包-获取钱包余额接口*/
    public void getWalletBalance(ProfitManagerActivity activity) {
        // Repeated calls, e.g. two quick refreshes, send one request until the first answer or
        // error clears the flag.
        if (isLoading) return;
        mModel.getWalletBalance().subscribe(new Observer<WalletBalanceResp>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Logger.E(THIS_FILE, "Disposable:");
                isLoading = true;
            }

            @Override
            public void onNext(WalletBalanceResp walletBalanceResp) {
                // Cleared before the code check, so a failure code still allows the next request.
                isLoading = false;
                Logger.E(THIS_FILE, "WalletBalanceResp:" + walletBalanceResp.toString());
                if (walletBalanceResp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.initWalletData(walletBalanceResp.getData());
                } else {
                    // A failure code toasts the server message and does not call initWalletData.
                    ToastUtil.showShort(activity, walletBalanceResp.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                isLoading = false;
                Logger.E(THIS_FILE, "Throwable:" + throwable.toString());
                ExceptionUtils.handleException(throwable);
                getmVoidSingleLiveEvent().call();
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
                getmVoidSingleLiveEvent().call();
            }
        });
    }
}
