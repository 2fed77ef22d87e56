/*
 * Copies the routing extras into a CheckStockDetailActivity when inject is called with it: the
 * "singleShelf" and "singleStorey" strings become mShelf and mStorey, and the "isAll" boolean
 * becomes isAll. The activity's intent must already be set, because every value is read from it.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckStockDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckStockDetailActivity substitute = (CheckStockDetailActivity)target;
    // getStringExtra gives null when the extra is absent; the activity's onCreate later maps a
    // null storey to an empty string.
    substitute.mShelf = substitute.getIntent().getStringExtra("singleShelf");
    substitute.mStorey = substitute.getIntent().getStringExtra("singleStorey");
    // The field's current value is the fallback, so a missing "isAll" extra leaves isAll
    // unchanged.
    substitute.isAll = substitute.getIntent().getBooleanExtra("isAll", substitute.isAll);
  }
}
