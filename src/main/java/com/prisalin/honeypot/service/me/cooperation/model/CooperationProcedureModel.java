/*
 * Wraps three MainService calls used while adding staff: submit a new staff member, load roles,
 * and request an SMS code for a phone. Each result gets RxAdapter's scheduler transformer and then
 * its exception transformer before being returned for the caller to subscribe.
 */
package com.prisalin.honeypot.service.me.cooperation.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.role.RoleInfoListResp;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffBean;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.List;

public class CooperationProcedureModel extends BaseModel {
    private MainService mMainService = InterfaceService.getInstance().getMainService();

    public CooperationProcedureModel(Application application) {
        super(application);
    }

    /**
     * The five arguments go into AddStaffBean in this order. An empty roleIds list is passed on as
     * is.
     */
    public Observable<AddStaffResp> addStaffMessage(String name, String phone, String email, String remark, List<Integer> roleIds) {
        return mMainService.addStaffMessage(new AddStaffBean(name, phone, email, remark, roleIds))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Roles are always requested with the fixed argument "guest"; callers cannot pick another.
     */
    public Observable<RoleInfoListResp> getRoles() {
        return mMainService.getRoles("guest")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<SmsCodeResp> getSmsCode(String phone) {
        return mMainService.getSmsCode(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
