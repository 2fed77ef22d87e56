package com.prisalin.honeypot.service.me.manager.edit.view;

import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;

import zuo.biao.library.ui.AlertDialog;

/**
 * Callback for the password reset; on success it confirms with a dialog and then closes the
 * screen.
 */
class MeEditPasswordActivity$2 implements OnHttpResponseLister {
  final MeEditPasswordActivity activity;

    MeEditPasswordActivity$2(MeEditPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    // Any button on the confirmation closes the edit screen.
    new AlertDialog(activity, "小蜜提醒", "修改密码成功", false, 0, (requestCode, isPositive2) -> activity.finish()).show();
  }

  @Override
  public void onError(String error) {

  }
}
