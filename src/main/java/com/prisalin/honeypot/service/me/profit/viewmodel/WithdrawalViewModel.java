/*
 * Backs the withdrawal screen. It loads the wallet balance, the bound payout account and the fee
 * for an amount, and it submits a withdrawal. Results are pushed into the activity through its
 * setter methods, and failures either toast the server message or go to ExceptionUtils. Submission
 * and balance loading share one isLoading flag, set in onSubscribe and cleared on a result or an
 * error, so while either request is pending a second call to either method returns at once. Those
 * two requests also keep their Disposables in mDisposables, which onCleared clears.
 */
package com.prisalin.honeypot.service.me.profit.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletServiceChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WithDrawBean;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.profit.model.WithdrawalModel;
import com.prisalin.honeypot.service.me.profit.view.cashout.WithdrawalActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import zuo.biao.library.ui.AlertDialog;

public class WithdrawalViewModel extends BaseViewModel<WithdrawalModel> {

    private static final String THIS_FILE = WithdrawalViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    //是否在刷新
    private boolean isLoading = false;

    /**
     * Holds the subscriptions of WalletWithdraw and getWalletBalance. The account and fee requests
     * are not added, so onCleared does not stop them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public WithdrawalViewModel(Application application, WithdrawalModel model) {
        super(application, model);
    }

    /***
     * 提现
     */

    public void WalletWithdraw(WithdrawalActivity activity, WithDrawBean withDrawBean){
        // Drops a submission while a balance load or an earlier submission is pending, so repeated
        // taps do not send the same withdrawal twice.
        if (isLoading){
          return;
        }
        mModel.WalletWithdraw(withDrawBean)
                .subscribe(new Observer<SmsCodeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                        // RxJava calls onSubscribe as part of subscribe, so the flag is already up
                        // when this method returns.
                        isLoading = true;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SmsCodeResp smsCodeResp) {
                        // The flag is cleared before the destroyed check, so a result that arrives
                        // after the activity is gone still unblocks later calls.
                        isLoading = false;
                        // Stops here so no dialog or toast is opened on a destroyed activity.
                        if (activity.isDestroyed()) {
                            return;
                        }
                        Logger.E(THIS_FILE,"SmsCodeResp:"+smsCodeResp.toString());
                        if (smsCodeResp.getCode() == ParameterManger.CODE_SUCCESS){
                            // Closing the success dialog finishes the activity, which leaves the
                            // withdrawal screen after a submission.
                            AlertDialog.OnDialogButtonClickListener listener = (requestCode, isPositive) -> {
                                activity.finish();
                            };
                            new AlertDialog(activity, "小蜜提醒", "提交成功", false, 0, listener).show();
                        }else {
                            ToastUtil.showShort(activity,smsCodeResp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }



    /***
     * 获取用户钱包信息
     */
    public void getWalletBalance(WithdrawalActivity activity){

        // Uses the same flag as WalletWithdraw, so a pending submission also blocks a balance
        // refresh, and the reverse.
        if (isLoading){
            return;
        }

        mModel.getWalletBalance()
                .subscribe(new Observer<WalletBalanceResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                        isLoading = true;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(WalletBalanceResp walletBalanceResp) {
                        isLoading = false;
                        if (activity.isDestroyed()) {
                            return;
                        }
                        Logger.E(THIS_FILE,"WalletBalanceResp:"+walletBalanceResp.toString());
                        if (walletBalanceResp.getCode() == ParameterManger.CODE_SUCCESS){
                            activity.initWalletData(walletBalanceResp.getData());
                        }else {
                            ToastUtil.showShort(activity,walletBalanceResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading = false;
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        ExceptionUtils.handleException(e);
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }


    /***
     * 获取用户绑定信息
     */
    public void getAccountPayMessage(WithdrawalActivity activity){

        // A success with null data leaves the activity as it is. Non-success codes are ignored
        // here, with no toast.
        mModel.getAccountPayMessage()
                .subscribe(new Observer<BindingPayInfoResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(BindingPayInfoResp bindingPayInfoResp) {
                        Logger.E(THIS_FILE,"BindingPayInfoResp:"+bindingPayInfoResp.toString());
                        if (bindingPayInfoResp.getCode() == ParameterManger.CODE_SUCCESS){
                            if(bindingPayInfoResp.getData()!=null){
                                //有绑定信息
                                activity.setBindingMessage(bindingPayInfoResp.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        // Errors here bypass ExceptionUtils and only fire the void event, so the
                        // user sees no message.
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    /**
     * Passes payType and payAmount to the model as given strings and hands the result to
     * setServiceCharge. Calls are not gated by isLoading, so overlapping requests each reach
     * setServiceCharge when they finish.
     */
    public void getWithdrawServiceCharge(WithdrawalActivity activity, String payType, String payAmount){
        mModel.getWithdrawServiceCharge(payType, payAmount)
                .subscribe(new Observer<WalletServiceChargeResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE,"Disposable:");
                    }

                    @Override
                    public void onNext(WalletServiceChargeResp walletServiceChargeResp) {

                        Logger.E(THIS_FILE,"WalletServiceChargeResp:"+walletServiceChargeResp.toString());
                        if (walletServiceChargeResp.getCode() == ParameterManger.CODE_SUCCESS){
                            activity.setServiceCharge(walletServiceChargeResp.getData());
                        }else{
                            ToastUtil.showShort(activity,walletServiceChargeResp.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.E(THIS_FILE,"Throwable:"+e.toString());
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE,"onComplete:");
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }




    @Override
    protected void onCleared() {
        // Disposes the tracked subscriptions before the base cleanup, so their callbacks no longer
        // touch the activity once the view model ends.
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * The field starts null, and each call stores what createLiveData returns for the current
     * value.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
        return mVoidSingleLiveEvent;
    }
}
