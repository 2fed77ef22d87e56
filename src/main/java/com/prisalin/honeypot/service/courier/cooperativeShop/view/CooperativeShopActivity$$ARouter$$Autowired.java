/*
 * Fills CooperativeShopActivity.type from the launching Intent's "cooperativeShopType" int extra
 * when inject is called with the activity.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CooperativeShopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CooperativeShopActivity substitute = (CooperativeShopActivity)target;
    // The current type is the default, so without the extra the field keeps its value.
    substitute.type = substitute.getIntent().getIntExtra("cooperativeShopType", substitute.type);
  }
}
