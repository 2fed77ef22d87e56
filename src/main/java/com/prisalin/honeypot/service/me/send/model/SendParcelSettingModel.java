/*
 * Sends a login for the send-parcel settings: the phone and password go into a LoginBean through
 * the shared MainService. The result is composed with the common scheduler and exception
 * transformers before the caller subscribes.
 */
package com.prisalin.honeypot.service.me.send.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * describe: 寄件服务的设置
 */

public class SendParcelSettingModel extends BaseModel {

    private MainService mMainService;


    public SendParcelSettingModel(Application application) {
        super(application);
        // The service instance is taken once at construction and reused for each login.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 登录
     *
     * @return
     */
    public Observable<LoginResp> login(String phone, String password) {
        // The last two LoginBean arguments are always empty strings here.
        return mMainService.login(new LoginBean(phone, password, "", ""))
                .compose(RxAdapter.<LoginResp>schedulersTransformer())
                .compose(RxAdapter.<LoginResp>exceptionTransformer());
    }
}
