/*
 * Wires WalletMainActivity's six view fields to views found under a root view. Taps on five of
 * those views are routed to the activity's onClick, and unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is kept in its own
 * field so unbind can remove its listener. The balance text view gets no listener. unbind may run
 * only once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class WalletMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private WalletMainActivity target;

  /**
   * Holding these views separately lets unbind detach listeners after the activity's fields are
   * nulled.
   */
  private View meBackView;
  private View courierLlRechargeLogView;
  private View courierLlRefundLogView;
  private View courierTvRefundView;
  private View courierTvRechargeView;

  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    // The decor view is the window's root, so lookups reach any view in the inflated content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The anonymous listener captures target, so this view keeps a reference to the activity until
    // unbind clears the listener. The id-based dispatch happens in target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click handler is bound here, so no separate view field is kept.
    target.courierTvBalance = Utils.findRequiredViewAsType(source, R.id.courier_tv_balance, "field 'courierTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_ll_recharge_log, "field 'courierLlRechargeLog' and method 'onClick'");
    target.courierLlRechargeLog = Utils.castView(view, R.id.courier_ll_recharge_log, "field 'courierLlRechargeLog'", LinearLayout.class);
    courierLlRechargeLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_ll_refund_log, "field 'courierLlRefundLog' and method 'onClick'");
    target.courierLlRefundLog = Utils.castView(view, R.id.courier_ll_refund_log, "field 'courierLlRefundLog'", LinearLayout.class);
    courierLlRefundLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_tv_refund, "field 'courierTvRefund' and method 'onClick'");
    target.courierTvRefund = Utils.castView(view, R.id.courier_tv_refund, "field 'courierTvRefund'", TextView.class);
    courierTvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_tv_recharge, "field 'courierTvRecharge' and method 'onClick'");
    target.courierTvRecharge = Utils.castView(view, R.id.courier_tv_recharge, "field 'courierTvRecharge'", TextView.class);
    courierTvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletMainActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    // Drops the activity's references to its views.
    target.meBack = null;
    target.courierTvBalance = null;
    target.courierLlRechargeLog = null;
    target.courierLlRefundLog = null;
    target.courierTvRefund = null;
    target.courierTvRecharge = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listeners captured.
    meBackView.setOnClickListener(null);
    meBackView = null;
    courierLlRechargeLogView.setOnClickListener(null);
    courierLlRechargeLogView = null;
    courierLlRefundLogView.setOnClickListener(null);
    courierLlRefundLogView = null;
    courierTvRefundView.setOnClickListener(null);
    courierTvRefundView = null;
    courierTvRechargeView.setOnClickListener(null);
    courierTvRechargeView = null;
  }
}
