/*
 * Wraps two MainService calls for the SMS balance screen: the list of SMS bundles and the unread
 * message count. Each returns the service's Observable after composing RxAdapter's scheduler
 * transformer and then its exception transformer, so subscribers get the already-wrapped stream.
 */
package com.prisalin.honeypot.service.parcel.balance.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.message.UnReadMessageCountResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SmsBundlesResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @description 短信余额充值Model
 */

public class BalanceModel extends BaseModel {

  private MainService mMainService = InterfaceService.getInstance().getMainService();

  public BalanceModel(Application application) {
    super(application);
  }

  /**
   * @description 获取短信套餐列表
   */
  public Observable<SmsBundlesResp> getMessageList() {
    // The bundle request sends no parameters; the map stays empty and is only sized for one entry.
    HashMap<String, String> map = new HashMap<>(1);
    return mMainService.getMessageList(map)
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }

  /**
   * @description 获取未读消息数量
   */
  public Observable<UnReadMessageCountResp> getMessageCount() {
    return mMainService.getMessageCount()
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }
}
