/*
 * Wraps four MainService calls for one cooperation: load its detail, audit it, finish it, and
 * change its payment switch. Each method returns the service's Observable after RxAdapter's
 * scheduler transformer and then its exception transformer, in that order. Callers subscribe to
 * get the result. The service comes from the InterfaceService singleton when the model is built.
 */
package com.prisalin.honeypot.service.me.cooperation.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.cooperation.AuditCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.ChangeCooperationBean;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationDetailResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CooperationDetailModel extends BaseModel {
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CooperationDetailModel(Application application) {
        super(application);
    }

    /**
     * The cooperation number is passed to the service unchanged.
     */
    public Observable<CooperationDetailResp> getSalesmenDetail(String cooperationNo) {
        return mMainService.getSalesmenDetail(cooperationNo)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> auditCooperate(AuditCooperationBean auditCooperationBean) {
        return mMainService.auditCooperate(auditCooperationBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The cooperation is addressed by its numeric id here, not by the cooperation number used for
     * the detail.
     */
    public Observable<SmsCodeResp> finishCooperate(int cooperationId) {
        return mMainService.finishCooperate(cooperationId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> changePaySwitch(ChangeCooperationBean changeCooperationBean) {
        // Only id and onOff are copied from the bean into a form map, so no other field of
        // ChangeCooperationBean reaches the request.
        Map<String, String> map = new HashMap<>(3);
        map.put("id",changeCooperationBean.getId());
        map.put("onOff",changeCooperationBean.getOnOff());
        return mMainService.changePaySwitch(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
