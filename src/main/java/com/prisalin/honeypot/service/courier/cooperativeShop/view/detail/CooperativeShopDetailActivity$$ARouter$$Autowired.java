/*
 * Copies the launching intent's courierCooperationMessage string extra into the target activity's
 * cooperationMessage field, and looks up the router's SerializationService.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CooperativeShopDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CooperativeShopDetailActivity substitute = (CooperativeShopDetailActivity)target;
    // getStringExtra returns null when the extra is absent, so the field stays null and initData
    // then makes no request.
    substitute.cooperationMessage = substitute.getIntent().getStringExtra("courierCooperationMessage");
  }
}
