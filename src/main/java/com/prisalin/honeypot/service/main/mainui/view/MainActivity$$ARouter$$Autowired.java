/*
 * Copies the parcelDate string extra from the launching intent into MainActivity's package-visible
 * parcelDate field when the router injects the activity; a missing extra leaves the field null.
 */
package com.prisalin.honeypot.service.main.mainui.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a MainActivity.
    MainActivity substitute = (MainActivity)target;
    substitute.parcelDate = substitute.getIntent().getStringExtra("parcelDate");
  }
}
