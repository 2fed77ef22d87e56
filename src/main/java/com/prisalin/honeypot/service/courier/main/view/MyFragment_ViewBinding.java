/*
 * Connects MyFragment's sixteen view fields to views under a given source view. It also gives
 * seven row layouts a debouncing click listener that forwards to MyFragment.onClick. unbind nulls
 * all sixteen fields and removes all seven listeners, and it can run only once.
 */
package com.prisalin.honeypot.service.courier.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * The seven click views are kept apart from the target's fields so unbind can still reach them
   * to clear their listeners.
   */
  private View courierLlAccountGoClickView;

  private View courierLlBalanceGoClickView;

  private View courierLlRechargeClickView;

  private View courierLlNoticeClickView;

  private View courierLlAuthenticationClickView;

  private View courierLlSettingClickView;

  private View courierLlAccountSwitchClickView;

  /**
   * There is only the constructor with an explicit source, so the caller supplies the root, here
   * the container MyFragment passes to ButterKnife.bind.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException if the id is not under source or
    // the view is not the given type. The quoted text names the field in that message.
    target.courierTvUserName = Utils.findRequiredViewAsType(source, R.id.courier_tv_user_name, "field 'courierTvUserName'", TextView.class);
    target.courierIvUserName = Utils.findRequiredViewAsType(source, R.id.courier_iv_user_name, "field 'courierIvUserName'", ImageView.class);
    target.courierTvUserPhone = Utils.findRequiredViewAsType(source, R.id.courier_tv_user_phone, "field 'courierTvUserPhone'", TextView.class);
    target.courierTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.courier_tv_express_company, "field 'courierTvExpressCompany'", TextView.class);
    target.courierTvUserId = Utils.findRequiredViewAsType(source, R.id.courier_tv_user_id, "field 'courierTvUserId'", TextView.class);
    target.courierIvHead = Utils.findRequiredViewAsType(source, R.id.courier_iv_head, "field 'courierIvHead'", ImageView.class);
    View view;
    // For clickable rows the lookup and cast are split, so the uncast view can be stored and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.courier_ll_account_go, "field 'courierLlAccountGo' and method 'onClick'");
    target.courierLlAccountGo = Utils.castView(view, R.id.courier_ll_account_go, "field 'courierLlAccountGo'", LinearLayout.class);
    courierLlAccountGoClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks, and that state is shared by all such listeners. A second tap in the same frame is
    // lost even before MyFragment's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // courierLlTitle, courierTvBalance and courierIvBalanceGo are only bound, with no listener.
    target.courierLlTitle = Utils.findRequiredViewAsType(source, R.id.courier_ll_title, "field 'courierLlTitle'", LinearLayout.class);
    target.courierTvBalance = Utils.findRequiredViewAsType(source, R.id.courier_tv_balance, "field 'courierTvBalance'", TextView.class);
    target.courierIvBalanceGo = Utils.findRequiredViewAsType(source, R.id.courier_iv_balance_go, "field 'courierIvBalanceGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.courier_ll_balance_go, "field 'courierLlBalanceGo' and method 'onClick'");
    target.courierLlBalanceGo = Utils.castView(view, R.id.courier_ll_balance_go, "field 'courierLlBalanceGo'", LinearLayout.class);
    courierLlBalanceGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_recharge, "field 'courierLlRecharge' and method 'onClick'");
    target.courierLlRecharge = Utils.castView(view, R.id.courier_ll_recharge, "field 'courierLlRecharge'", LinearLayout.class);
    courierLlRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_notice, "field 'courierLlNotice' and method 'onClick'");
    target.courierLlNotice = Utils.castView(view, R.id.courier_ll_notice, "field 'courierLlNotice'", LinearLayout.class);
    courierLlNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_authentication, "field 'courierLlAuthentication' and method 'onClick'");
    target.courierLlAuthentication = Utils.castView(view, R.id.courier_ll_authentication, "field 'courierLlAuthentication'", LinearLayout.class);
    courierLlAuthenticationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_setting, "field 'courierLlSetting' and method 'onClick'");
    target.courierLlSetting = Utils.castView(view, R.id.courier_ll_setting, "field 'courierLlSetting'", LinearLayout.class);
    courierLlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_account_switch, "field 'courierLlAccountSwitch' and method 'onClick'");
    target.courierLlAccountSwitch = Utils.castView(view, R.id.courier_ll_account_switch, "field 'courierLlAccountSwitch'", LinearLayout.class);
    courierLlAccountSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the binding counts as spent.
    this.target = null;

    // Nulling the fields means the fragment no longer holds its old views once they are unbound.
    target.courierTvUserName = null;
    target.courierIvUserName = null;
    target.courierTvUserPhone = null;
    target.courierTvExpressCompany = null;
    target.courierTvUserId = null;
    target.courierIvHead = null;
    target.courierLlAccountGo = null;
    target.courierLlTitle = null;
    target.courierTvBalance = null;
    target.courierIvBalanceGo = null;
    target.courierLlBalanceGo = null;
    target.courierLlRecharge = null;
    target.courierLlNotice = null;
    target.courierLlAuthentication = null;
    target.courierLlSetting = null;
    target.courierLlAccountSwitch = null;

    // Removing each listener drops the view's reference to the forwarding listener, and through it
    // to the fragment.
    courierLlAccountGoClickView.setOnClickListener(null);
    courierLlAccountGoClickView = null;
    courierLlBalanceGoClickView.setOnClickListener(null);
    courierLlBalanceGoClickView = null;
    courierLlRechargeClickView.setOnClickListener(null);
    courierLlRechargeClickView = null;
    courierLlNoticeClickView.setOnClickListener(null);
    courierLlNoticeClickView = null;
    courierLlAuthenticationClickView.setOnClickListener(null);
    courierLlAuthenticationClickView = null;
    courierLlSettingClickView.setOnClickListener(null);
    courierLlSettingClickView = null;
    courierLlAccountSwitchClickView.setOnClickListener(null);
    courierLlAccountSwitchClickView = null;
  }
}
