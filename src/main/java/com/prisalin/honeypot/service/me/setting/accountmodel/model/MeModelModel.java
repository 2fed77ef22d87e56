/*
 * Sends login requests through the shared MainService. The service is fetched once in the
 * constructor. login wraps the phone and password in a LoginBean and applies the project's
 * scheduler transformer and then its exception transformer to the returned Observable.
 */
package com.prisalin.honeypot.service.me.setting.accountmodel.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeModelModel extends BaseModel {
    private MainService mMainService;

    public MeModelModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String phone, String pwd) {
        // The LoginBean's third and fourth arguments are always empty strings here.
        LoginBean bean = new LoginBean(phone, pwd, "", "");
        return mMainService.login(bean)
                .compose(RxAdapter.<LoginResp>schedulersTransformer())
                .compose(RxAdapter.<LoginResp>exceptionTransformer());
    }
}
