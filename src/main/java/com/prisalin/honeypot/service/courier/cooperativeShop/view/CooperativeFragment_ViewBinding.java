/*
 * Binds CooperativeFragment's three view fields to views found under a given root and clears them
 * again on unbind.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class CooperativeFragment_ViewBinding implements Unbinder {
  private CooperativeFragment target;

  public CooperativeFragment_ViewBinding(CooperativeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.courierIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.courier_iv_many_empty_hint, "field 'courierIvManyEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    CooperativeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.courierIvManyEmptyHint = null;
  }
}
