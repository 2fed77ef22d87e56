/*
 * Assigns IncomeLogListFragment's three view fields from the view passed in and clears them in
 * unbind. Each lookup throws with the field name if the id is missing or the view has another
 * type. No click listeners are set, so unbind only has to null the fields.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class IncomeLogListFragment_ViewBinding implements Unbinder {
  private IncomeLogListFragment target;

  public IncomeLogListFragment_ViewBinding(IncomeLogListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomeLogListFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerview = null;
    target.ivEmptyHint = null;
  }
}
