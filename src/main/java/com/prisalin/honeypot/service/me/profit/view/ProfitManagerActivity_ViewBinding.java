/*
 * Attaches the activity's annotated fields to views found under a root view, and sends clicks from
 * seven of them to the activity's onClick. The one-argument constructor uses the window's decor
 * view as the root. Each clickable view is also kept in its own field, so unbind can remove its
 * listener. unbind clears every field and listener, and it may be called only once per instance.
 */
package com.prisalin.honeypot.service.me.profit.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class ProfitManagerActivity_ViewBinding implements Unbinder {
  private ProfitManagerActivity target;

  /**
   * Each view2131… field keeps one clickable view so that unbind can detach its listener later.
   */
  private View view2131427760;

  private View view2131427965;

  private View view2131427909;

  private View view2131427912;

  private View view2131427913;

  private View view2131427915;

  private View view2131427914;

  public ProfitManagerActivity_ViewBinding(ProfitManagerActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitManagerActivity_ViewBinding(final ProfitManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the field and method names in the
    // message. castView then checks that the view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    view2131427760 = view;
    // Wraps the click in ButterKnife's debouncing listener, which passes the view through to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_cashout, "field 'meTvCashout' and method 'onClick'");
    target.meTvCashout = Utils.castView(view, R.id.me_tv_cashout, "field 'meTvCashout'", TextView.class);
    view2131427965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_ll_payment_bind, "field 'meLlPaymentBind' and method 'onClick'");
    target.meLlPaymentBind = Utils.castView(view, R.id.me_ll_payment_bind, "field 'meLlPaymentBind'", LinearLayout.class);
    view2131427909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_ll_profit_detail, "field 'meLlProfitDetail' and method 'onClick'");
    target.meLlProfitDetail = Utils.castView(view, R.id.me_ll_profit_detail, "field 'meLlProfitDetail'", LinearLayout.class);
    view2131427912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_ll_profit_log, "field 'meLlProfitLog' and method 'onClick'");
    target.meLlProfitLog = Utils.castView(view, R.id.me_ll_profit_log, "field 'meLlProfitLog'", LinearLayout.class);
    view2131427913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_ll_profit_refund_list, "field 'meLlProfitRefundList' and method 'onClick'");
    target.meLlProfitRefundList = Utils.castView(view, R.id.me_ll_profit_refund_list, "field 'meLlProfitRefundList'", LinearLayout.class);
    view2131427915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_ll_profit_payments_list, "field 'meLlProfitPaymentsList' and method 'onClick'");
    target.meLlProfitPaymentsList = Utils.castView(view, R.id.me_ll_profit_payments_list, "field 'meLlProfitPaymentsList'", LinearLayout.class);
    view2131427914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only display text and get no listener, so no extra view field is kept for
    // them.
    target.meTvWalletBalance = Utils.findRequiredViewAsType(source, R.id.me_tv_wallet_balance, "field 'meTvWalletBalance'", TextView.class);
    target.meTvWalletProfit = Utils.findRequiredViewAsType(source, R.id.me_tv_wallet_profit, "field 'meTvWalletProfit'", TextView.class);
    target.meTvPaymentBind = Utils.findRequiredViewAsType(source, R.id.me_tv_payment_bind, "field 'meTvPaymentBind'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfitManagerActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears target before the fields are nulled, so a repeated call is caught above even partway
    // through.
    this.target = null;

    target.meBack = null;
    target.meTvCashout = null;
    target.meLlPaymentBind = null;
    target.meLlProfitDetail = null;
    target.meLlProfitLog = null;
    target.meLlProfitRefundList = null;
    target.meLlProfitPaymentsList = null;
    target.meTvWalletBalance = null;
    target.meTvWalletProfit = null;
    target.meTvPaymentBind = null;

    // Removes each listener so the removed views no longer hold a reference to the activity
    // through the anonymous listener.
    view2131427760.setOnClickListener(null);
    view2131427760 = null;
    view2131427965.setOnClickListener(null);
    view2131427965 = null;
    view2131427909.setOnClickListener(null);
    view2131427909 = null;
    view2131427912.setOnClickListener(null);
    view2131427912 = null;
    view2131427913.setOnClickListener(null);
    view2131427913 = null;
    view2131427915.setOnClickListener(null);
    view2131427915 = null;
    view2131427914.setOnClickListener(null);
    view2131427914 = null;
  }
}
