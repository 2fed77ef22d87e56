/*
 * Sets WalletRefundLogDetailActivity.logId from the intent's "logId" string extra when ARouter
 * injects the activity.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.refunddetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalletRefundLogDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletRefundLogDetailActivity substitute = (WalletRefundLogDetailActivity)target;
    // If the intent has no such extra, getStringExtra returns null and logId stays null.
    substitute.logId = substitute.getIntent().getStringExtra("logId");
  }
}
