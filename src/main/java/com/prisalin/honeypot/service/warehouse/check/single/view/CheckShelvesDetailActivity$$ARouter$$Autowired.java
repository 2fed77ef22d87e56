/*
 * Copies the shelf and storey strings that the launching intent carries under the extras
 * "singleShelf" and "singleStorey" into the public fields mShelf and mStorey of the
 * CheckShelvesDetailActivity passed to inject.
 */
package com.prisalin.honeypot.service.warehouse.check.single.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckShelvesDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckShelvesDetailActivity substitute = (CheckShelvesDetailActivity)target;
    // A missing extra leaves the field null, and onCreate then turns a null mStorey into an empty
    // string.
    substitute.mShelf = substitute.getIntent().getStringExtra("singleShelf");
    substitute.mStorey = substitute.getIntent().getStringExtra("singleStorey");
  }
}
