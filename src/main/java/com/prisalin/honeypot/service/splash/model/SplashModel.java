/*
 * Supplies the splash screen's data. The constructor takes MainService from the InterfaceService
 * singleton once, and getLoginType returns that service's login-type request wrapped in
 * RxAdapter's shared scheduler and exception transformers.
 */
package com.prisalin.honeypot.service.splash.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginTypeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class SplashModel extends BaseModel {
    private MainService mMainService;

    public SplashModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 获取开关状态
     */
    public Observable<LoginTypeResp> getLoginType() {
        return mMainService.getLoginType()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
