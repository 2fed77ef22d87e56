/*
 * Wraps two backend calls, login and exception handling, for the exception-parcel detail screen.
 * Each call builds its request bean and sends it through the MainService obtained from
 * InterfaceService in the constructor. It then composes RxAdapter's scheduler transformer,
 * followed by its exception transformer, before returning the Observable.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.error.HandleExceptionBean;
import com.prisalin.honeypot.service.common.entity.feedback.FeedBackResp;
import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.List;

/**
 * ClassName: CheckErrorDetailModel
 * Description: 盘点异常包裹详情Model
 */
public class CheckErrorDetailModel extends BaseModel {
    /**
     * Obtained once per model instance and shared by both calls.
     */
    private MainService mMainService;

    public CheckErrorDetailModel(Application application) {
        super(application);
        //初始化Service
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 登陆
     */
    public Observable<LoginResp> login(String username, String password) {
        // Only username and password are sent. The other two LoginBean fields are empty
        // strings.
        return mMainService
                .login(new LoginBean(username, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 异常列表处理接口
     */
    public Observable<FeedBackResp> handleExceptionButton(boolean isAll, List<String> expressOrderList) {
        // isAll and expressOrderList are sent together as one request body, with the list passed as
        // given.
        HandleExceptionBean bean = new HandleExceptionBean(isAll, expressOrderList);
        // Transformer order matches login: schedulers first, then exception handling.
        return mMainService
                .handleExceptionButton(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
