/*
 * Wraps two main-service requests used by the courier screens: logging in and fetching the
 * delivery staff list. The service is taken from the InterfaceService singleton once, in the
 * constructor. Each request is piped through RxAdapter's scheduler transformer and then its
 * exception transformer, so callers subscribe directly to the returned observable and get a stream
 * already prepared by both.
 */
package com.prisalin.honeypot.service.me.setting.courier.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class CourierModel extends BaseModel {
    private MainService mMainService;
    public CourierModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String mobile, String password) {
        // Only mobile and password carry data; the last two LoginBean fields are sent as empty
        // strings.
        LoginBean loginBean = new LoginBean(mobile,password,"","");
        return mMainService.login(loginBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<DeliveryListResp> getStaffList() {
        // No page or filter arguments are sent with this request.
        return mMainService.getDeliveryList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
