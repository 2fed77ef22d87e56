/*
 * Fills SendParcelDetailActivity's parcelMessage field from its launch Intent, reading the String
 * extra stored under the key sendParcel, whenever ARouter.getInstance().inject is called on the
 * activity.
 */
package com.prisalin.honeypot.service.parcel.send.details.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SendParcelDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SendParcelDetailActivity; any other object makes this cast throw
    // ClassCastException.
    SendParcelDetailActivity substitute = (SendParcelDetailActivity)target;
    // getStringExtra returns null when the Intent has no sendParcel extra, and initData then skips
    // filling the screen.
    substitute.parcelMessage = substitute.getIntent().getStringExtra("sendParcel");
  }
}
