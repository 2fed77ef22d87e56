/*
 * Sends a login request for the settings screen through the shared MainService, fetched once from
 * the InterfaceService singleton when the model is built.
 */
package com.prisalin.honeypot.service.me.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class SettingModel extends BaseModel {

    private MainService mMainService;

    public SettingModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String name, String password) {
        LoginBean bean = new LoginBean(name, password, "", "");
        // The name and password travel in a LoginBean whose last two fields are empty strings. The
        // Observable gets RxAdapter's scheduler transformer first, then its exception transformer.
        return mMainService.login(bean).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
