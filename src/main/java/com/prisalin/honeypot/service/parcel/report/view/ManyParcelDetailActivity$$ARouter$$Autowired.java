/*
 * Copies the "manyparcelmessage" string extra from the launching intent into
 * ManyParcelDetailActivity's parcelMessage field when ARouter injects the activity.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManyParcelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManyParcelDetailActivity substitute = (ManyParcelDetailActivity)target;
    // If the extra is absent, getStringExtra returns null, and initData then treats the screen as
    // having no parcel data.
    substitute.parcelMessage = substitute.getIntent().getStringExtra("manyparcelmessage");
  }
}
