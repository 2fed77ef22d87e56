/*
 * Copies the int extra "registerStaffStep" from the intent into RegisterStaffActivity.step when
 * injected. getIntExtra falls back to the field's current value, so step keeps its default of 1
 * when the extra is absent.
 */
package com.prisalin.honeypot.service.me.register.staff.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterStaffActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterStaffActivity substitute = (RegisterStaffActivity)target;
    substitute.step = substitute.getIntent().getIntExtra("registerStaffStep", substitute.step);
  }
}
