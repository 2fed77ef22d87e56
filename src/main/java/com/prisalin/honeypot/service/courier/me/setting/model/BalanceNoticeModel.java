/*
 * Wraps the two wallet endpoints of MainService used by the balance-notice setting: one reads the
 * wallet info and one submits notice settings. Each call applies RxAdapter's scheduler transformer
 * and then its exception transformer, and returns the observable without subscribing. The caller
 * must subscribe to start the request and is responsible for disposing it.
 */
package com.prisalin.honeypot.service.courier.me.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletNoticeBean;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class BalanceNoticeModel extends BaseModel {

    private MainService mMainService;

    public BalanceNoticeModel(Application application) {
        super(application);
        // The service is taken once from the shared InterfaceService instance and reused for every
        // call on this model.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取钱包信息
     */
    public Observable<CourierWalletBalanceResp> getSalesmanWalletInfo() {
        // Schedulers are applied first and exception mapping second; the same order is used in
        // every model shown here.
        return mMainService.getSalesmanWalletInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 更新信息
     */
    public Observable<SmsCodeResp> updateWalletNotice(CourierWalletNoticeBean courierWalletNoticeBean) {
        return mMainService.updateWalletNotice(courierWalletNoticeBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
