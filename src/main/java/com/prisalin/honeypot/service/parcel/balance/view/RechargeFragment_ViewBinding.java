/*
 * Fills RechargeFragment's three annotated view fields from the fragment's root view and clears
 * them again on unbind. Each lookup is required, so a layout without one of the ids fails at bind
 * time with the quoted field description.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class RechargeFragment_ViewBinding implements Unbinder {
  private RechargeFragment target;

  public RechargeFragment_ViewBinding(RechargeFragment target, View source) {
    this.target = target;

    target.parcelRecyclerviewRecharge = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_recharge, "field 'parcelRecyclerviewRecharge'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeFragment target = this.target;
    // Throws on a second unbind, because the first call set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelRecyclerviewRecharge = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
  }
}
