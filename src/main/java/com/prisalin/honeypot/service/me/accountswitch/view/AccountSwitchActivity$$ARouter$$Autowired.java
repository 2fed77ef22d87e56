/*
 * Fills the loginType field of AccountSwitchActivity from the launching intent's "loginType" extra
 * when ARouter injects the activity.
 */
package com.prisalin.honeypot.service.me.accountswitch.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountSwitchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountSwitchActivity substitute = (AccountSwitchActivity)target;
    // The activity compares this value with "station" and "salesman"; an absent extra leaves it
    // null.
    substitute.loginType = substitute.getIntent().getStringExtra("loginType");
  }
}
