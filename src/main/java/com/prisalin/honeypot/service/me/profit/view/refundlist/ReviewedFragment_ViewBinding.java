/*
 * Binds ReviewedFragment's list, refresh layout and empty-state image by id from a source view,
 * and clears those fields again on unbind. The constructor must run before the fields are used,
 * and unbind may run only once.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class ReviewedFragment_ViewBinding implements Unbinder {
  private ReviewedFragment target;

  public ReviewedFragment_ViewBinding(ReviewedFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewedFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivEmptyHint = null;
  }
}
