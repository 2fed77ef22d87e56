/*
 * Copies launch extras from the target activity's intent into its filter fields when ARouter
 * injects it. Missing string extras leave those fields null, while the integer type keeps its
 * current value when "inComeType" is absent.
 */
package com.prisalin.honeypot.service.me.profit.view.incomedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InComeDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InComeDetailActivity substitute = (InComeDetailActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("inComeType", substitute.type);
    substitute.expressCompanyCode = substitute.getIntent().getStringExtra("expressCode");
    substitute.beginTime = substitute.getIntent().getStringExtra("parcelDate");
    // Both bounds read the same "parcelDate" extra, so one passed date sets begin and end to the
    // same string.
    substitute.endTime = substitute.getIntent().getStringExtra("parcelDate");
    substitute.expressState = substitute.getIntent().getStringExtra("expressState");
    substitute.stationNumber = substitute.getIntent().getStringExtra("cooperativeStationNumber");
    substitute.content = substitute.getIntent().getStringExtra("searchContent");
  }
}
