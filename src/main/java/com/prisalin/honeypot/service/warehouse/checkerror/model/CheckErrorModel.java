/*
 * Lets the exception-parcel list screen log in, fetch a filtered page of exception parcels and
 * submit handling for chosen parcels. Each method packs its arguments into a request bean and
 * calls the MainService taken from InterfaceService at construction. It composes RxAdapter's
 * scheduler transformer and then its exception transformer onto the returned Observable. It
 * mirrors CheckErrorDetailModel and adds only the list query.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorBean;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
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
 * ClassName: CheckErrorModel
 * Description: 盘点异常 Model
 */
public class CheckErrorModel extends BaseModel {
    /**
     * Set in the constructor and shared by all three calls.
     */
    private MainService mMainService;

    /**
     * Each model instance fetches its service from InterfaceService.getInstance() here.
     */
    public CheckErrorModel(Application application) {
        super(application);
        //初始化Service
        mMainService = InterfaceService.getInstance().getMainService();
    }

    /**
     * 登陆
     */
    public Observable<LoginResp> login(String username, String password) {
        // As in the detail model, only username and password are sent, with empty strings for
        // the rest.
        return mMainService
                .login(new LoginBean(username, password, "", ""))
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 异常列表
     */
    public Observable<CheckErrorListResp> getCheckExceptionList(int pageNum, int pageSize,
                                                                String expressNumber, String addresseePhone, String addressee,
                                                                String status, String pickUpCode, String expressCompany,
                                                                String shelf, String storey,
                                                                String isCheck, String createBeginTime, String createEndTime,
                                                                String updateBeginTime,String updateEndTime,String phoneCodeBill) {
        // Arguments are passed by position, so this order must match the CheckErrorBean
        // constructor.
        CheckErrorBean bean = new CheckErrorBean(pageNum, pageSize,
                expressNumber, addresseePhone, addressee,
                status, pickUpCode, expressCompany,
                shelf, storey,
                isCheck, createBeginTime, createEndTime,
                updateBeginTime,updateEndTime,phoneCodeBill);
        // The fourteen filter arguments, status and isCheck included, are strings passed unchanged
        // into the bean alongside pageNum and pageSize. This method does no validation or
        // defaulting of them.
        return mMainService
                .getCheckExceptionList(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 异常列表处理接口
     */
    public Observable<FeedBackResp> handleExceptionButton(boolean isAll, List<String> expressOrderList) {
        // isAll and expressOrderList are wrapped into one request body. The list is forwarded as
        // given.
        HandleExceptionBean bean = new HandleExceptionBean(isAll, expressOrderList);
        // Builds the same bean and calls the same service method as the detail model's
        // handleExceptionButton, so both screens submit handling in one format.
        return mMainService
                .handleExceptionButton(bean)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
