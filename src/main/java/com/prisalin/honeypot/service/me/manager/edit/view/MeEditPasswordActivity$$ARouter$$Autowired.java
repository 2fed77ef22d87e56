/*
 * ARouter injector for MeEditPasswordActivity. inject casts the target and copies the
 * "staffMessage" intent extra into the activity's package-private field, so it has to run before
 * that field is read.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeEditPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeEditPasswordActivity substitute = (MeEditPasswordActivity)target;
    substitute.staffMessage = substitute.getIntent().getStringExtra("staffMessage");
  }
}
