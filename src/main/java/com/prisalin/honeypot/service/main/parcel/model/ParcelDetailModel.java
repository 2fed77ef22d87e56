package com.prisalin.honeypot.service.main.parcel.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class ParcelDetailModel extends BaseModel {

    private MainService mMainService;

    public ParcelDetailModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Only the user name and password are filled in; the last two LoginBean fields go out
     * blank. The reply comes through the shared scheduler and error transformers.
     */
    public Observable<LoginResp> login(String userName, String password) {
        return mMainService.login(new LoginBean(userName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
