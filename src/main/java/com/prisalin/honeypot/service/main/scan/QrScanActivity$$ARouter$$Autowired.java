/*
 * Fills a QrScanActivity's title field from the "title" string extra of the intent that launched
 * it, when ARouter injects into that activity.
 */
package com.prisalin.honeypot.service.main.scan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QrScanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QrScanActivity substitute = (QrScanActivity)target;
    // getStringExtra yields null when the extra is absent; the activity then leaves the layout's
    // own title text in place.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
