/*
 * Loads the courier wallet balance through the model and hands it to the wallet screen.
 * getSalesmanWalletInfo subscribes to the model's request; a reply whose code equals
 * ParameterManger.CODE_SUCCESS passes its data to the activity's initWalletData, any other code
 * shows the server message as a short toast, and a thrown error is logged and passed to
 * ExceptionUtils.
 */
package com.prisalin.honeypot.service.courier.me.wallet.viewmodel;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.event.SingleLiveEvent;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.viewmodel.BaseViewModel;
import com.prisalin.honeypot.service.common.utils.ExceptionUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.me.wallet.model.WalletMainModel;
import com.prisalin.honeypot.service.courier.me.wallet.view.WalletMainActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WalletMainViewModel extends BaseViewModel<WalletMainModel> {
    private static final String THIS_FILE = WalletMainViewModel.class.getSimpleName();

    private SingleLiveEvent<Void> mVoidSingleLiveEvent;

    public WalletMainViewModel(Application application, WalletMainModel model) {
        super(application, model);
    }

    /**
     * Each call subscribes anew, and the activity is captured by the observer so the reply can
     * update it directly.
     */
    public void getSalesmanWalletInfo(WalletMainActivity activity) {
        mModel.getSalesmanWalletInfo().subscribe(new Observer<CourierWalletBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable is only logged and not stored in this class.
                Logger.E(THIS_FILE, "Disposable:");
            }

            @Override
            public void onNext(CourierWalletBalanceResp resp) {
                Logger.E(THIS_FILE, "CourierWalletBalanceResp:" + resp.toString());
                // Only a success code reaches initWalletData, so a refused lookup leaves whatever
                // balance the screen already shows.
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

    /**
     * createLiveData receives the current field value and its result is stored back, so every
     * later call passes in that stored event.
     */
    public SingleLiveEvent<Void> getmVoidSingleLiveEvent() {
        return mVoidSingleLiveEvent = createLiveData(mVoidSingleLiveEvent);
    }
}
