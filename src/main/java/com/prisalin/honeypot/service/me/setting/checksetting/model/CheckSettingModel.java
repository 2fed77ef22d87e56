/*
 * Data model that sends a login request through the shared MainService and returns the response as
 * an Observable, with thread scheduling and exception handling added by RxAdapter transformers.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 数据
 */
public class CheckSettingModel extends BaseModel {

    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CheckSettingModel(Application application) {
        super(application);
    }


    /**
     * Builds a LoginBean from the account and password and leaves its other two fields as empty
     * strings; the first compose sets the threads the call uses, and the second handles errors.
     */
    public Observable<LoginResp> login(String account, String password) {
        return mMainService.login(new LoginBean(account, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
