/*
 * Connects WalletRechargeLogActivity's @BindView fields and its back-button click to views found
 * by id, and undoes both in unbind. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor does the lookups. A lookup fails at once if a
 * required id is absent or its view has the wrong type. Only the back view is kept, because its
 * listener is the one thing besides fields that unbind must clear.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class WalletRechargeLogActivity_ViewBinding implements Unbinder {
  private WalletRechargeLogActivity target;

  private View meBackView;

  public WalletRechargeLogActivity_ViewBinding(WalletRechargeLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletRechargeLogActivity_ViewBinding(final WalletRechargeLogActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing me_back view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so a burst of
    // taps reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.courierTvRechargeTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_recharge_time, "field 'courierTvRechargeTime'", TextView.class);
    target.courierTvRechargeMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_recharge_money, "field 'courierTvRechargeMoney'", TextView.class);
    target.courierRecyclerview = Utils.findRequiredViewAsType(source, R.id.courier_recyclerview, "field 'courierRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.courierIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.courier_iv_empty_hint, "field 'courierIvEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletRechargeLogActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.courierTvRechargeTime = null;
    target.courierTvRechargeMoney = null;
    target.courierRecyclerview = null;
    target.refreshLayout = null;
    target.courierIvEmptyHint = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
