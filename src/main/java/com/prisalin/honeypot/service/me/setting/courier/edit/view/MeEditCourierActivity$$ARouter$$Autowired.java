/*
 * Fills MeEditCourierActivity's courierMessage field from the launching Intent whenever ARouter
 * injects that activity.
 */
package com.prisalin.honeypot.service.me.setting.courier.edit.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeEditCourierActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeEditCourierActivity substitute = (MeEditCourierActivity)target;
    // The extra is read as a plain String, so the field is null when the intent lacks it; the
    // activity's initData checks for that null.
    substitute.courierMessage = substitute.getIntent().getStringExtra("courierMessage");
  }
}
