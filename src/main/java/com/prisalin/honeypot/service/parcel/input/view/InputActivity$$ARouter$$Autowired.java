/*
 * Fills InputActivity's injected fields from its launching Intent: parcelType goes to type,
 * retentionStatus to stayStatus and expressCode to expressCompany.
 */
package com.prisalin.honeypot.service.parcel.input.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InputActivity, and any extra that is absent leaves its field null.
    InputActivity substitute = (InputActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("parcelType");
    substitute.stayStatus = substitute.getIntent().getStringExtra("retentionStatus");
    substitute.expressCompany = substitute.getIntent().getStringExtra("expressCode");
  }
}
