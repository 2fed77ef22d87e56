/*
 * Fills MeEditStaffActivity.staffMessage from the launching intent's "staffMessage" string extra;
 * the target handed to inject must be that activity, since it is cast without a check, and a
 * missing extra leaves the field null.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeEditStaffActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeEditStaffActivity substitute = (MeEditStaffActivity)target;
    substitute.staffMessage = substitute.getIntent().getStringExtra("staffMessage");
  }
}
