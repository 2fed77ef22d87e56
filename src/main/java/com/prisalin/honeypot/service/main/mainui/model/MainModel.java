/*
 * Wraps the main service's login call, turning a user name and password into an observable login
 * response with the shared scheduling and error transformers applied.
 */
package com.prisalin.honeypot.service.main.mainui.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MainModel extends BaseModel {

    private MainService mMainService;

    public MainModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String userName, String pwd) {
        // The last two request fields are passed as empty strings; the scheduler transformer is
        // composed before the exception transformer.
        LoginBean bean = new LoginBean(userName, pwd, "", "");
        return mMainService.login(bean).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

}
