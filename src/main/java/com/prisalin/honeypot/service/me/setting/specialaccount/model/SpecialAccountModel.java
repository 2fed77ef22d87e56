/*
 * Builds the network requests for the special account screens: a login with staff id and password,
 * and a paged fetch of the special account list. Each request goes to MainService and then through
 * RxAdapter's scheduler and exception transformers, so callers only subscribe to the returned
 * Observable.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.special.SpecialAccountResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SpecialAccountModel extends BaseModel {

    private MainService mMainService;

    public SpecialAccountModel(Application application) {
        super(application);
        // The service is fetched once from the InterfaceService singleton and reused for every
        // request this model builds.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    public Observable<LoginResp> login(String stuffId,String pwd) {
        // Only the staff id and password are supplied; the last two LoginBean arguments are empty
        // strings.
        LoginBean loginBean = new LoginBean(stuffId, pwd,"","");
        return mMainService.login(loginBean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<SpecialAccountResp> getSpecialList(int pageNum,int pageSize) {
        // Page values go to the server as strings in a map; for example, page 2 with size 10 is
        // sent as pageNum "2" and pageSize "10".
        Map<String, String> map = new HashMap<>(4);
        map.put("pageNum", pageNum+"");
        map.put("pageSize", pageSize+"");

        return mMainService.getSpecialList(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
