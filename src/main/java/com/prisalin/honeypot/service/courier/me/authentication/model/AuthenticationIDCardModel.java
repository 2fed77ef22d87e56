/*
 * Wraps two identity-verification calls from MainService as observables for the view model. The
 * service is fetched once, from the InterfaceService singleton, in the constructor. Both methods
 * send the service call through the same two RxAdapter transformers, scheduling first and
 * exception mapping second, so callers get the stream already composed.
 */
package com.prisalin.honeypot.service.courier.me.authentication.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierAuthenticationBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierRealNameAuthenticationResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class AuthenticationIDCardModel extends BaseModel {

    private MainService mMainService;

    public AuthenticationIDCardModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 上传身份证信息完成注册
     */
    public Observable<SmsCodeResp> authSalesmen(CourierAuthenticationBean bean) {
        // The bean carries the name, the ID number and both encrypted image addresses that the
        // activity builds, and the reply is typed as SmsCodeResp.
        return mMainService.authSalesmen(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<CourierRealNameAuthenticationResp> getCourierAuthInfo(){
        return mMainService.getSalesMenAuthInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
