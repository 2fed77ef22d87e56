/*
 * Callback for the password reset request. Success shows a dialog whose button closes the
 * activity; errors are ignored, which leaves the screen open with no message.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;

import zuo.biao.library.ui.AlertDialog;

class MeEditPasswordResetListener implements OnHttpResponseLister {
  final MeEditPasswordActivity activity;

    MeEditPasswordResetListener(MeEditPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    new AlertDialog(activity, "小蜜提醒", "修改密码成功", false, 0, (requestCode, isPositive) -> activity.finish()).show();
  }

  @Override
  public void onError(String error) {

  }
}
