/*
 * Gives the detail view model a login request. The constructor takes the main API service from the
 * InterfaceService singleton, and login wraps the user name and password in a LoginBean and
 * returns the service call as an Observable.
 */
package com.prisalin.honeypot.service.parcel.send.details.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class SendParcelDetailModel extends BaseModel {

    /**
     * Set once in the constructor from the shared InterfaceService instance and reused for every
     * login call.
     */
    private MainService mMainService;

    public SendParcelDetailModel(Application application) {
        super(application);
        this.mMainService= InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String password) {

        // The two trailing empty strings fill LoginBean's remaining constructor arguments; the
        // schedulers transformer is composed before the exception transformer.
        return mMainService.login(new LoginBean(userName, password,"",""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
