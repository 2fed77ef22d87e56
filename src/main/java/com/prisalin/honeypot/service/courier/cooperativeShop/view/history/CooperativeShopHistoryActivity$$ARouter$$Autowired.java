/*
 * Fills CooperativeShopHistoryActivity's routed field: inject casts the target to that activity
 * and copies the launch intent's string extra "courierCooperationHistory" into
 * cooperationHistoryId, after storing ARouter's SerializationService in a field.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.history;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CooperativeShopHistoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not this activity.
    CooperativeShopHistoryActivity substitute = (CooperativeShopHistoryActivity)target;
    substitute.cooperationHistoryId = substitute.getIntent().getStringExtra("courierCooperationHistory");
  }
}
