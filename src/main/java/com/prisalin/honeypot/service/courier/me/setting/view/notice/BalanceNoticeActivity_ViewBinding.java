/*
 * Connects a BalanceNoticeActivity to its layout views. The constructor looks up the back button,
 * notice checkbox, balance input, bottom layout and confirm button by id. It wires the back and
 * confirm buttons to the activity's onClick through debouncing listeners. The two clickable views
 * are kept here so unbind can detach them, and unbind clears everything the constructor set and is
 * valid once.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.notice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class BalanceNoticeActivity_ViewBinding implements Unbinder {
  private BalanceNoticeActivity target;

  private View meBackView;

  private View courierBtnConfirmView;

  public BalanceNoticeActivity_ViewBinding(BalanceNoticeActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceNoticeActivity_ViewBinding(final BalanceNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks and are only assigned to the activity's fields.
    target.courierCbIsNotice = Utils.findRequiredViewAsType(source, R.id.courier_cb_is_notice, "field 'courierCbIsNotice'", CheckBox.class);
    target.courierEtBalance = Utils.findRequiredViewAsType(source, R.id.courier_et_balance, "field 'courierEtBalance'", EditText.class);
    target.courierLlBottom = Utils.findRequiredViewAsType(source, R.id.courier_ll_bottom, "field 'courierLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.courier_btn_confirm, "field 'courierBtnConfirm' and method 'onClick'");
    target.courierBtnConfirm = Utils.castView(view, R.id.courier_btn_confirm, "field 'courierBtnConfirm'", TextView.class);
    courierBtnConfirmView = view;
    // Both listeners forward to the same onClick, which tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceNoticeActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.courierCbIsNotice = null;
    target.courierEtBalance = null;
    target.courierLlBottom = null;
    target.courierBtnConfirm = null;

    // Detaching each listener releases the anonymous listener's reference to the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    courierBtnConfirmView.setOnClickListener(null);
    courierBtnConfirmView = null;
  }
}
