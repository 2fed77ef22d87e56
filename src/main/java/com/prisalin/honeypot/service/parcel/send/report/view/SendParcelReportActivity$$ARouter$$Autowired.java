/*
 * Copies the intent extra "sendParcelDate" into SendParcelReportActivity.date, using ARouter's
 * ISyringe injection contract.
 */
package com.prisalin.honeypot.service.parcel.send.report.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendParcelReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendParcelReportActivity substitute = (SendParcelReportActivity) target;
    // getStringExtra returns null when the extra is absent, and that null replaces the field's
    // empty-string default.
    substitute.date = substitute.getIntent().getStringExtra("sendParcelDate");
  }
}
