/*
 * Fills MePrintModelActivity.type from the launching intent's "mePrintModel" string extra when
 * ARouter injects the activity; type stays null if the extra is absent.
 */
package com.prisalin.honeypot.service.me.setting.print.model.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MePrintModelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MePrintModelActivity substitute = (MePrintModelActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("mePrintModel");
  }
}
