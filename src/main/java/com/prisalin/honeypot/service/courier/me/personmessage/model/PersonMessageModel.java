/*
 * Supplies the courier profile requests to the view model. Each method wraps a MainService call
 * with two RxAdapter transformers, thread scheduling first and network-exception conversion
 * second, and returns the resulting Observable for the caller to subscribe to.
 */
package com.prisalin.honeypot.service.courier.me.personmessage.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.courier.CourierInfoBean;
import com.prisalin.honeypot.service.common.entity.courier.CourierMessageResp;
import com.prisalin.honeypot.service.common.entity.staff.SmsCodeResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * 个人信息数据模型
 */

public class PersonMessageModel extends BaseModel {
  private MainService mMainService;//定义MainService
  
  public PersonMessageModel(Application application) {
    super(application);
    // The service comes from the InterfaceService singleton once per model and is reused by both
    // requests.
    mMainService = InterfaceService.getInstance().getMainService();
  }
  
  public Observable<SmsCodeResp> updateSalesmanInfo(CourierInfoBean courierInfoBean){
    // The request body is the bean exactly as the caller built it; this method adds no checks.
    return mMainService.updateSalesmanInfo( courierInfoBean)
        .compose(RxAdapter.schedulersTransformer())//线程调度
        .compose(RxAdapter.exceptionTransformer());//网络错误的异常转换
  }
  
  public Observable<CourierMessageResp> getCourierPersonMessage(){
    return mMainService.getCourierPersonMessage()
        .compose(RxAdapter.schedulersTransformer())//线程调度
        .compose(RxAdapter.exceptionTransformer());//网络错误的异常转换
  }
}
