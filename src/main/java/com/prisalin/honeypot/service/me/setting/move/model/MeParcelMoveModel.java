/*
 * Sends a login for the parcel-move screen through MainService, fetched from the InterfaceService
 * singleton in the constructor. login packs the name and password into a LoginBean with two empty
 * trailing strings. It returns the service's Observable after RxAdapter's scheduler transformer
 * and then its exception transformer.
 */
package com.prisalin.honeypot.service.me.setting.move.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeParcelMoveModel extends BaseModel {

    private MainService mMainService;

    public MeParcelMoveModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String name, String password) {
        LoginBean bean = new LoginBean(name, password, "", "");
        return mMainService.login(bean).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
