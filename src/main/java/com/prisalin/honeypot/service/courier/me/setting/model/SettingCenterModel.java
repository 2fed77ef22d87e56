/*
 * Gives the settings screen one read-only call: it fetches the currently bound phone number from
 * MainService. RxAdapter's scheduler and exception transformers are applied in that order, the
 * same order used by CourierEditPhoneModel.getBindPhone.
 */
package com.prisalin.honeypot.service.courier.me.setting.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierBindPhoneResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class SettingCenterModel extends BaseModel {

    private MainService mMainService;

    public SettingCenterModel(Application application) {
        super(application);
        // The service is taken once from the shared InterfaceService instance when the model is
        // created.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 查询绑定手机号码
     */
    public Observable<CourierBindPhoneResp> getBindPhone() {
        // Returns a cold observable, so no request is sent until the caller subscribes, and each
        // new subscription sends a new request.
        return mMainService.getBindPhone()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
