/*
 * Builds the network requests behind the consumption detail view: login, one page of message
 * reports, and the user's report totals. Every method uses the MainService taken from
 * InterfaceService when the model is built and composes the same two RxAdapter transformers,
 * scheduler then exception, before returning the Observable.
 */
package com.prisalin.honeypot.service.parcel.balance.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportCountResp;
import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe: 消费明细Model
 */

public class ConsumeModel extends BaseModel {

  private MainService mMainService = InterfaceService.getInstance().getMainService();

  public ConsumeModel(Application application) {
    super(application);
  }

  /**
   * @describe: 登录的网络请求
   */
  public Observable<LoginResp> login(String account, String password) {
    // Only account and password are supplied; the other two LoginBean arguments are empty strings.
    return mMainService.login(new LoginBean(account, password, "", ""))
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }

  /**
   * @describe: 获取消费列表
   */
  public Observable<MessageReportResp> getMessageReportList(int pageNum, int pageSize) {
    Map<String, String> paramsMap = new HashMap<>(3);
    // Page values go as strings, e.g. pageNum 2 and pageSize 20 become "2" and "20"; the map
    // carries just these two keys despite its capacity of 3.
    paramsMap.put("pageNum", pageNum + "");
    paramsMap.put("pageSize", pageSize + "");
    return mMainService.getMessageReportList(paramsMap)
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }

  /**
   * @describe: 获取用户消费统计
   */
  public Observable<MessageReportCountResp> getMessageReportCount() {
    return mMainService.getMessageReportCount()
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }
}
