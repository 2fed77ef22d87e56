/*
 * Copies the launching Intent's "parcelMessage" string extra into MoveWarehouseActivity's
 * parcelMessage field. The target is cast directly to that activity, and the field becomes null
 * when the extra is absent.
 */
package com.prisalin.honeypot.service.warehouse.move.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoveWarehouseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoveWarehouseActivity substitute = (MoveWarehouseActivity)target;
    substitute.parcelMessage = substitute.getIntent().getStringExtra("parcelMessage");
  }
}
