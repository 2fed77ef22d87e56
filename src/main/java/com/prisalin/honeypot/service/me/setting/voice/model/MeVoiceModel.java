/*
 * Supplies data for the voice setting screen: it takes the main service from the InterfaceService
 * singleton once at construction and wraps its login call as an RxJava Observable.
 */
package com.prisalin.honeypot.service.me.setting.voice.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeVoiceModel extends BaseModel {
    private MainService mMainService;

    public MeVoiceModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Builds a LoginBean from the two credentials plus two empty strings, then applies the shared
     * scheduler transformer followed by the exception transformer, in that order.
     */
    public Observable<LoginResp> login(String username, String password) {
        return mMainService.login(new LoginBean(username, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
