/*
 * Supplies requests for the recharge record screen: login and paged lists of payments, each
 * returned as a MainService Observable with RxAdapter's scheduler and exception transformers
 * composed in that order.
 */
package com.prisalin.honeypot.service.parcel.balance.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.login.LoginBean;
import com.prisalin.honeypot.service.common.entity.login.LoginResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayInfoListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe: 充值记录Model
 */

public class RechargeModel extends BaseModel {

  private MainService mMainService = InterfaceService.getInstance().getMainService();

  public RechargeModel(Application application) {
    super(application);
  }

  /**
   * @describe: 登录的网络请求
   */
  public Observable<LoginResp> login(String account, String password) {
    // Account and password fill the first two LoginBean arguments; the remaining two are sent as
    // empty strings.
    return mMainService.login(new LoginBean(account, password, "", ""))
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }

  /**
   * @describe: 获取支付成功的充值记录列表
   */
  public Observable<PayInfoListResp> getPayInfoList(int pageNum, int pageSize) {
    Map<String, String> paramsMap = new HashMap<>(5);
    paramsMap.put("pageNum", pageNum + "");
    paramsMap.put("pageSize", pageSize + "");
    // Fixes the status filter so the request asks only for payments with status success; pageNum
    // and pageSize above are sent as their decimal strings.
    paramsMap.put("payStatus", "success");
    return mMainService.getPayInfoList(paramsMap)
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }
}
