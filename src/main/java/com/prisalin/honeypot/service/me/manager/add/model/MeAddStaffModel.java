/*
 * Builds the add-staff screen's network requests. The constructor fetches the shared MainService
 * once from the InterfaceService singleton. Each public method then wraps its arguments in a
 * request body or a plain value, calls that service and returns the resulting Observable. Every
 * call passes through the same two RxAdapter transformers, the scheduler one first and the
 * exception one second, so callers get streams prepared the same way.
 */
package com.prisalin.honeypot.service.me.manager.add.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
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

public class MeAddStaffModel extends BaseModel {

    /**
     * Set only in the constructor and reused by all four requests.
     */
    private MainService mMainService;

    public MeAddStaffModel(Application application) {
        super(application);

        mMainService = InterfaceService.getInstance().getMainService();
    }


    //登录接口
    public Observable<LoginResp> login(String username, String password) {

        // The last two LoginBean fields are always sent as empty strings; only username and
        // password come from the caller.
        return mMainService.login(new LoginBean(username, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }


    //添加员工信息
    public Observable<AddStaffResp> addStaffMessage(String phone, String password, String smsCode, String username, List<Integer> roleIds) {
        return mMainService.addStaffMessage(new AddStaffBean(phone, password, smsCode, username, roleIds))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取角色
    public Observable<RoleInfoListResp> getRoles() {
        // The role query is fixed to "guest", so callers cannot choose another value.
        return mMainService.getRoles("guest")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    //获取验证码
    public Observable<SmsCodeResp> getSmsCode(String mobile) {
        // The mobile number reaches the service exactly as passed, so any trimming or checking
        // must happen before this call.
        return mMainService.getSmsCode(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


}
