/*
 * Copies the "parcelMessage" string extra from the launching intent into the
 * CheckErrorDetailActivity passed to inject, when ARouter injection runs for that activity.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckErrorDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckErrorDetailActivity substitute = (CheckErrorDetailActivity)target;
    // Reads the activity's intent; if the extra is absent, getStringExtra returns null and the
    // field stays null.
    substitute.parcelMessage = substitute.getIntent().getStringExtra("parcelMessage");
  }
}
