/*
 * Fills SmsReportFragment's three view fields from a given root view and nulls them in unbind,
 * without attaching listeners. A missing id or a wrong view type makes the constructor throw
 * IllegalStateException.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class SmsReportFragment_ViewBinding implements Unbinder {
  private SmsReportFragment target;

  @UiThread
  public SmsReportFragment_ViewBinding(SmsReportFragment target, View source) {
    this.target = target;

    target.parcelRecyclerviewConsume = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_consume, "field 'parcelRecyclerviewConsume'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsReportFragment target = this.target;
    // Since target is nulled first, a repeated unbind throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelRecyclerviewConsume = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
  }
}
