/*
 * Builds the login call for the scan-setting area. The constructor takes the shared MainService
 * proxy. login wraps the two codes into a LoginBean and returns the call as an Observable with
 * RxAdapter's scheduler and exception transformers applied.
 */
package com.prisalin.honeypot.service.me.setting.scan.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * @Description 扫描设置Model
 */
public class MeScanSettingModel extends BaseModel {

    /**
     * Retrofit动态代理接口
     */
    private MainService mMainService;

    public MeScanSettingModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String workCode,String signCode) {
        // The third and fourth LoginBean arguments are always empty strings, and the scheduler
        // transformer is composed before the exception transformer.
        return mMainService.login(new LoginBean(workCode,signCode,"","")).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
