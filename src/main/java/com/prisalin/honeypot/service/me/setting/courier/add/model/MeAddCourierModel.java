/*
 * Wraps the main service's add-courier and login calls as Observables. Each method builds the
 * request body from its arguments, then applies the shared scheduler transformer and exception
 * transformer, so callers only need to subscribe. The service reference is taken once from the
 * InterfaceService singleton in the constructor and reused by both calls.
 */
package com.prisalin.honeypot.service.me.setting.courier.add.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBean;
import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeAddCourierModel extends BaseModel {

    private MainService mMainService;

    public MeAddCourierModel(Application application) {
        super(application);
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * The LoginBean is built from the staff name and password, with its last two fields set to
     * empty strings.
     */
    public Observable<LoginResp> login(String staffName, String password) {
        return mMainService.login(new LoginBean(staffName, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<SmsCodeResp> addCourierMessage(String deliveryMan, String expressCompany, String deliveryManPhone) {

        // The CourierBean gets id 0L, and its arguments are ordered company, name, phone, which
        // differs from this method's parameter order, so swapping parameters here changes what is
        // sent.
        return mMainService.addCourierMessage(new CourierBean(0L, expressCompany, deliveryMan, deliveryManPhone))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
