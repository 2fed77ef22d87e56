/*
 * Fills the activity's two injected fields from its launching Intent: the realName extra goes into
 * message and the idCard extra into idCard. A missing extra yields null, which replaces the
 * empty-string default of idCard.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.authentication.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameAuthenticationActivity substitute = (RealNameAuthenticationActivity)target;
    substitute.message = substitute.getIntent().getStringExtra("realName");
    substitute.idCard = substitute.getIntent().getStringExtra("idCard");
  }
}
