/*
 * Fills the activity's type field from its launching Intent when ARouter calls inject, looking up
 * the router's SerializationService first.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MeMessageSettingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeMessageSettingDetailActivity substitute = (MeMessageSettingDetailActivity)target;
    // The extra is read under the key meMessageModel, not type; if it is missing, type stays null
    // and the screen is treated as a non-home-delivery type.
    substitute.type = substitute.getIntent().getStringExtra("meMessageModel");
  }
}
