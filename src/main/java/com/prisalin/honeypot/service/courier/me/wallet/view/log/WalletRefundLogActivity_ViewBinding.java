/*
 * Binds WalletRefundLogActivity's four view fields and its back-button click by id, and clears
 * them in unbind. A lookup fails at once if an id is missing or its view has a different type. The
 * one-argument constructor looks inside the activity window's decor view.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.log;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class WalletRefundLogActivity_ViewBinding implements Unbinder {
  private WalletRefundLogActivity target;

  /**
   * Held only so unbind can detach the click listener from the back view.
   */
  private View meBackView;

  public WalletRefundLogActivity_ViewBinding(WalletRefundLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletRefundLogActivity_ViewBinding(final WalletRefundLogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Debounced, so quick repeated taps trigger onClick just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletRefundLogActivity target = this.target;
    // Nulling target before the fields makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivEmptyHint = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
