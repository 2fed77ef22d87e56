/*
 * Fills the target activity's date field from the "parcelDate" string extra of its launching
 * intent, after fetching the router's serialization service. The target must be a
 * CourierInputLogDetailActivity, or the cast throws ClassCastException.
 */
package com.prisalin.honeypot.service.courier.report.view.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourierInputLogDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourierInputLogDetailActivity substitute = (CourierInputLogDetailActivity)target;
    substitute.date = substitute.getIntent().getStringExtra("parcelDate");
  }
}
