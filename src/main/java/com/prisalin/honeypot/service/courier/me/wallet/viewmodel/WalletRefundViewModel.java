/*
 * Backs the wallet refund screen with two model requests. getSalesmanWalletInfo loads the balance
 * and, on a success code, passes the data to the activity's initWalletData. refundSalesmanWallet
 * submits the refund with no arguments from this class. On success it opens a dialog whose button
 * closes the activity, while a failure code reloads the balance before showing the server message.
 * In both requests, thrown errors are logged and passed to ExceptionUtils only.
 */
package com.prisalin.honeypot.service.courier.me.wallet.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletRefundModel;
import com.prisalin.honeypot.service.courier.me.wallet.view.refund.WalletRefundActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class WalletRefundViewModel extends BaseViewModel<WalletRefundModel> {
    private static final String THIS_FILE = WalletRefundViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public WalletRefundViewModel(Application application, WalletRefundModel model) {
        super(application, model);
    }

    /**
     * Also called from refundSalesmanWallet after a refused refund, so the screen's balance is
     * reloaded from the server.
     */
    public void getSalesmanWalletInfo(WalletRefundActivity activity) {
        mModel.getSalesmanWalletInfo().subscribe(new Observer<CourierWalletBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierWalletBalanceResp resp) {
                Logger.E(THIS_FILE, "CourierWalletBalanceResp:" + resp.toString());
                // A non-success code leaves the current balance on screen and only shows the
                // message.
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    activity.initWalletData(resp.getData());
                } else {
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    public void refundSalesmanWallet(WalletRefundActivity activity) {
        // The reply is typed as SmsCodeResp; only its code and message are read here.
        mModel.refundSalesmanWallet().subscribe(new Observer<SmsCodeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(SmsCodeResp resp) {
                Logger.E(THIS_FILE, "SmsCodeResp:" + resp.toString());
                if (resp.getCode() == ParameterManger.CODE_SUCCESS) {
                    // The listener ignores requestCode and isPositive, so any dialog button
                    // finishes the activity.
                    AlertDialog.OnDialogButtonClickListener onDialogButtonClickListener =(requestCode,isPositive)->{
                        activity.finish();
                    } ;
                    // The title and message are fixed strings, and requestCode 0 is handed back to
                    // the listener unread.
                    AlertDialog alertDialog = new AlertDialog(activity, "小蜜提醒", "提现成功", false, 0, onDialogButtonClickListener);
                    alertDialog.show();
                } else {
                    // The balance reload starts before the toast, so after a refused refund the
                    // screen shows the amount the server now reports.
                    getSalesmanWalletInfo(activity);
                    ToastUtil.showShort(activity, resp.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.E(THIS_FILE, "Throwable:" + e.toString());
                // An error shows no dialog and reloads no balance, so the activity stays open with
                // its last shown amount.
                ExceptionUtils.handleException(e);
            }

            @Override
            public void onComplete() {
                Logger.E(THIS_FILE, "onComplete:");
            }
        });
    }

    /**
     * createLiveData receives the current field and its result is stored back, so the same event
     * is reused after the first call.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
