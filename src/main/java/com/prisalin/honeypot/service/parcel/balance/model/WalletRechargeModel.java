/*
 * Fetches courier wallet data: the list of recharge amounts on offer and the current wallet
 * balance. Neither call takes parameters; both return MainService's Observable after RxAdapter's
 * scheduler transformer and then its exception transformer are composed.
 */
package com.prisalin.honeypot.service.parcel.balance.model;

import android.app.Application;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletChargeListResp;
import com.prisalin.honeypot.service.common.http.RxAdapter;
import com.prisalin.honeypot.service.common.mvvm.model.BaseModel;
import com.prisalin.honeypot.service.common.retrofit.InterfaceService;
import com.prisalin.honeypot.service.common.retrofit.apiservice.MainService;

import io.reactivex.Observable;

/**
 * @describe: 钱包充值Model
 */

public class WalletRechargeModel extends BaseModel {

  /**
   * Service obtained once per model instance, when this field initializer runs after the super
   * call and before the rest of the constructor body.
   */
  private MainService mMainService = InterfaceService.getInstance().getMainService();

  public WalletRechargeModel(Application application) {
    super(application);
  }

  /**
   * @description 获取快递员钱包充值金额列表
   */
  public Observable<CourierWalletChargeListResp> getCourierChargeList() {
    return mMainService.getCourierChargeList()
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }

  /**
   * @description 快递员钱包余额
   */
  public Observable<CourierWalletBalanceResp> getSalesmanWalletInfo() {
    return mMainService.getSalesmanWalletInfo()
        .compose(RxAdapter.schedulersTransformer())
        .compose(RxAdapter.exceptionTransformer());
  }
}
