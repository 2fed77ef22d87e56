/*
 * Hands out Retrofit service proxies for the common, main and login/register interfaces, all built
 * from the single RetrofitManager client.
 */
package com.prisalin.honeypot.service.common.retrofit;

import com.prisalin.honeypot.service.common.retrofit.apiservice.CommonService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.LoginRegisterService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

/**
 * <p>
 * ================================================
 * 接口
 * ================================================
 */

public class InterfaceService {
    private static volatile InterfaceService interfaceService;
    private static RetrofitManager retrofitManager;

    public InterfaceService() {

    }

    public static InterfaceService getInstance() {
        if (interfaceService == null) {
            synchronized (InterfaceService.class) {
                if (interfaceService == null) {
                    // The manager is fetched inside the lock, so getInstance must run before any
                    // getXService call, because those calls dereference retrofitManager.
                    retrofitManager = RetrofitManager.getInstance();
                    interfaceService = new InterfaceService();
                }
            }
        }
        return interfaceService;
    }

    public CommonService getCommonService(){
       // A new proxy is created on each call, and all proxies share one OkHttp client.
       return retrofitManager.mRetrofit.create(CommonService.class);
    }

    public MainService getMainService(){
        return retrofitManager.mRetrofit.create(MainService.class);
    }
    public LoginRegisterService getLoginRegisterService(){
        return retrofitManager.mRetrofit.create(LoginRegisterService.class);
    }

}
