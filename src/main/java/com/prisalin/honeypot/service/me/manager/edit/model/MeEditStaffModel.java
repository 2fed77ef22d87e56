/*
 * Builds the network Observables for the edit-staff flow. Each method wraps its arguments in a
 * request body or a string value, calls MainService, and composes two RxAdapter transformers:
 * first the scheduling one, then the exception-mapping one. Nothing is subscribed here; callers
 * subscribe and get the typed response.
 */
package com.prisalin.honeypot.service.me.manager.edit.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.staff.AddStaffResp;
import com.prisalin.honeypot.service.common.entity.staff.EditStaffBean;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

public class MeEditStaffModel extends BaseModel {

    /**
     * Taken from the InterfaceService singleton once, when each model instance is created.
     */
    private MainService mMainService  = InterfaceService.getInstance().getMainService();

    public MeEditStaffModel(Application application) {
        super(application);
    }

    //登录
    public Observable<LoginResp> login(String userName, String passWord) {
        // The two trailing LoginBean arguments are sent as empty strings.
        return mMainService.login(new LoginBean(userName,passWord,"","")).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    //获取验证码
    public Observable<SmsCodeResp> getSmsCode(String phone) {
        return mMainService.getSmsCode(phone).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    //修改员工信息
    public Observable<AddStaffResp> editStaffMessage(long id, String phone, String username, String smsCode) {
        return mMainService.editStaffMessage(new EditStaffBean(id, phone, username, smsCode)).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    //删除员工
    public Observable<AddStaffResp> delStaffMessage(long id) {
        // The numeric id is sent as its decimal string; for example, 42 becomes "42".
        return mMainService.delStaffMessage(id+"").compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
