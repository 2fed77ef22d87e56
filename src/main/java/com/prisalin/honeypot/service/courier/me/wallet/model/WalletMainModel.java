/*
 * Fetches the courier's wallet balance from the backend as an RxJava Observable. The constructor
 * takes MainService from the InterfaceService singleton. Each call applies RxAdapter's scheduler
 * transformer and then its exception transformer before the stream is handed back.
 */
package com.prisalin.honeypot.service.courier.me.wallet.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class WalletMainModel extends BaseModel {
    /**
     * Set once in the constructor, and used for every request this model makes.
     */
    private MainService mMainService;

    public WalletMainModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取客户钱包信息
     */
    public Observable<CourierWalletBalanceResp> getSalesmanWalletInfo() {
        // No arguments are sent, and the two RxAdapter transformers run in a fixed order:
        // scheduling first, then exception handling.
        return mMainService.getSalesmanWalletInfo().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
