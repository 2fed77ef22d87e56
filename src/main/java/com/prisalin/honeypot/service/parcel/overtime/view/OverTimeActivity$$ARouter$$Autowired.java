/*
 * ARouter injector for OverTimeActivity: inject() casts the target to the activity and copies the
 * "parcelType" string extra of its launch Intent into its type field.
 */
package com.prisalin.honeypot.service.parcel.overtime.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OverTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OverTimeActivity substitute = (OverTimeActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("parcelType");
  }
}
