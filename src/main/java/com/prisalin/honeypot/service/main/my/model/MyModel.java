/*
 * Wraps the account-page backend calls in Observables. Each method asks MainService for a call and
 * passes the result through RxAdapter's scheduler transformer and then its exception transformer,
 * in that order. MainService is taken once from the InterfaceService singleton in the constructor.
 * With Retrofit's RxJava adapter, no request is sent until a caller subscribes to the returned
 * Observable.
 */
package com.prisalin.honeypot.service.main.my.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.station.StationInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MyModel extends BaseModel {
    private MainService mMainService;

    public MyModel(Application application) {
        super(application);
        // Fetched once here, so every request made by this instance goes through the same service
        // object.
        this.mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 余额
     */
    public Observable<WalletBalanceResp> getWalletBalance() {
        return mMainService
                .getWalletBalance()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<LoginResp> login(String account, String password) {
        // Only the account and password come from the caller; the other two LoginBean arguments
        // are always empty strings.
        return mMainService
                .login(new LoginBean(account, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<StationInfoResp> getStationInfo() {
        return mMainService
                .getStationInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<UnReadMessageCountResp> getMessageCount() {
        return mMainService
                .getMessageCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns the same response type as getMessageCount but comes from a separate service call, so
     * the two are not interchangeable.
     */
    public Observable<UnReadMessageCountResp> getUnReadCount() {
        return mMainService
                .getUnReadCount()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
