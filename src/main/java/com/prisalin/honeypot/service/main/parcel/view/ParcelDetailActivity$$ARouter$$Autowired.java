/*
 * ARouter injector for ParcelDetailActivity. On inject it looks up the SerializationService, then
 * copies the "parcelMessage" string extra from the target's intent into the activity's
 * parcelMessage field.
 */
package com.prisalin.honeypot.service.main.parcel.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParcelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParcelDetailActivity substitute = (ParcelDetailActivity)target;
    // A missing extra leaves the field null.
    substitute.parcelMessage = substitute.getIntent().getStringExtra("parcelMessage");
  }
}
