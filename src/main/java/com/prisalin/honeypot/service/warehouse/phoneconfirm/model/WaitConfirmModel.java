package com.prisalin.honeypot.service.warehouse.phoneconfirm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * {@link WaitConfirmViewModel}中对应的数据处理层，可以是网络也可以是本地，也可以是获取SDK中的内容，
 * 主要的作用是从数据源获取数据给ViewModel提供处理的源数据
 */

public class WaitConfirmModel extends BaseModel {
    private MainService mMainService;

    public WaitConfirmModel(@NonNull Application application) {
        super(application);
        // The service is looked up once per model and reused for every call.
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * Only the user name and password are sent. The other two LoginBean fields are empty strings.
     * Callers subscribe to the returned Observable and handle its result.
     */
    public Observable<LoginResp> login(String username,String password) {
        return mMainService.login(new LoginBean(username,password,"",""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
