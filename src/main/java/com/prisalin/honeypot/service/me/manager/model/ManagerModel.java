/*
 * Wraps the MainService calls used by the staff manager screen, turning plain arguments into
 * request objects. Each method hands back an Observable that already carries the shared scheduling
 * and error transformers, so callers such as ManagerViewModel only need to subscribe.
 */
package com.prisalin.honeypot.service.me.manager.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class ManagerModel extends BaseModel {
    private MainService mMainService;

    public ManagerModel(Application application) {
        super(application);
        // The service is fetched once per model instance and reused by both request methods.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String phone, String pwd){
        // The scheduling transformer is composed before the exception transformer, and both wrap
        // the service's Observable before it reaches the caller.
        return mMainService.login(new LoginBean(phone,pwd,"","")).compose(RxAdapter.<LoginResp>schedulersTransformer())
                .compose(RxAdapter.<LoginResp>exceptionTransformer());
    }

    public Observable<StaffInfoListResp> getStaffList(int pageNum,int pageSize){
        // Paging values travel as strings in a map, so page 2 of size 10 is sent as pageNum "2"
        // and pageSize "10".
        Map<String,String> param=new HashMap<>(4);
        param.put("pageNum",pageNum+"");
        param.put("pageSize",pageSize+"");
        return mMainService.getStaffList(param).compose(RxAdapter.<StaffInfoListResp>schedulersTransformer())
                .compose(RxAdapter.<StaffInfoListResp>exceptionTransformer());
    }
}
