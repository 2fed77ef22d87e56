/*
 * Model for the print offset screen. It fetches the main Retrofit service once, in the
 * constructor, and wraps that service's login call in the shared RxAdapter transformers.
 */
package com.prisalin.honeypot.service.me.setting.print.deviation.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MePrintDeviationModel extends BaseModel {

    private MainService mMainService;

    public MePrintDeviationModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Builds a LoginBean from the given name and password, with its other two fields set to empty
     * strings. It then applies RxAdapter's scheduler transformer first and its exception
     * transformer second.
     */
    public Observable<LoginResp> login(String userName, String password) {
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
