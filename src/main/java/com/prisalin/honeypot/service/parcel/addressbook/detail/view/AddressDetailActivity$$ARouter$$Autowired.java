/*
 * Fills an AddressDetailActivity's addressBookMessage and isChoice fields from the string extras
 * "addressMessage" and "addressChoice" of its launch Intent when ARouter's injection runs on it.
 * The given target is cast to that activity first.
 */
package com.prisalin.honeypot.service.parcel.addressbook.detail.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressDetailActivity substitute = (AddressDetailActivity)target;
    substitute.addressBookMessage = substitute.getIntent().getStringExtra("addressMessage");
    substitute.isChoice = substitute.getIntent().getStringExtra("addressChoice");
  }
}
