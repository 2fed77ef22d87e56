/*
 * Loads the courier wallet balance and the list of charge options for the wallet recharge screen,
 * passing results to the given activity and adapter. The two requests share no state here, so
 * either can be made on its own. A reply without the success code has its message shown as a short
 * toast. Only the charge-list request fires the shared event from getmVoidSingleLiveEvent, on
 * error and on completion; a failed balance request goes to the common exception handler instead.
 */
package com.prisalin.honeypot.service.parcel.balance.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletChargeListResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.balance.adapter.CourierWalletRechargeAdapter;
import com.prisalin.honeypot.service.parcel.balance.model.WalletRechargeModel;
import com.prisalin.honeypot.service.parcel.balance.view.recharge.WalletRechargeActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 钱包充值数据层
 */
public class WalletRechargeViewModel extends BaseViewModel<WalletRechargeModel> {
    private static final String THIS_FILE = WalletRechargeViewModel.class.getSimpleName();

    /**
     * Shared event fired only by getCourierChargeList, on error and on completion.
     */
    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public WalletRechargeViewModel(Application application, WalletRechargeModel model) {
        super(application, model);
    }

    /**
     * 获取余额信息
     */
    public void getSalesmanWalletInfo(WalletRechargeActivity walletRechargeActivity){
        // On success the reply's data is handed to the activity's initWalletData; otherwise the
        // server message is toasted and the screen is left as it was.
        mModel.getSalesmanWalletInfo()
                .subscribe(new Observer<CourierWalletBalanceResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(CourierWalletBalanceResp courierWalletBalanceResp) {
                        Logger.E(THIS_FILE, "CourierWalletBalanceResp:" + courierWalletBalanceResp.toString());
                        if (courierWalletBalanceResp.getCode() == ParameterManger.CODE_SUCCESS){
                            walletRechargeActivity.initWalletData(courierWalletBalanceResp.getData());
                        }else {
                            ToastUtil.showShort(walletRechargeActivity, courierWalletBalanceResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No shared event here, so an observer of that event is not told when the
                        // balance request fails.
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求异常统一处理
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                    }
                });
    }

    /**
     * 查询可充值列表
     */
    public void getCourierChargeList(WalletRechargeActivity walletRechargeActivity, CourierWalletRechargeAdapter walletRechargeAdapter){
        // Fills the adapter with the charge options on a successful reply.
        mModel.getCourierChargeList()
                .subscribe(new Observer<CourierWalletChargeListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Logger.E(THIS_FILE, "Disposable:");
                    }

                    @Override
                    public void onNext(CourierWalletChargeListResp courierWalletChargeListResp) {
                        Logger.E(THIS_FILE, "CourierWalletChargeListResp:" + courierWalletChargeListResp.toString());
                        if (courierWalletChargeListResp.getCode() == ParameterManger.CODE_SUCCESS){
                            // An empty successful list leaves the adapter untouched, so any
                            // options shown before stay on screen.
                            if (courierWalletChargeListResp.getData().size() > 0){
                                walletRechargeAdapter.notifyDataSetChanged(courierWalletChargeListResp.getData());
                            }
                        }else {
                            ToastUtil.showShort(walletRechargeActivity, courierWalletChargeListResp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error is only logged and signalled through the shared event; it is
                        // not passed to the common exception handler.
                        Logger.E(THIS_FILE, "Throwable:" + e.toString());
                        //请求失败统一事件
                        getmVoidSingleLiveEvent().call();
                    }

                    @Override
                    public void onComplete() {
                        Logger.E(THIS_FILE, "onComplete:");
                        //请求完成统一事件
                        getmVoidSingleLiveEvent().call();
                    }
                });
    }

    /**
     * 定义事件
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        // Hands the current field to createLiveData and keeps what it returns, so later calls pass
        // that stored instance.
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
