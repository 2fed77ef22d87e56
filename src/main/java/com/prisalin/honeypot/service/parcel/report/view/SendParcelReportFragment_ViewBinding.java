/*
 * Fills SendParcelReportFragment's three view fields from a given root view and clears them in
 * unbind, with no listeners involved. A missing id or a wrong view type makes the constructor
 * throw IllegalStateException.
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

public class SendParcelReportFragment_ViewBinding implements Unbinder {
  private SendParcelReportFragment target;

  @UiThread
  public SendParcelReportFragment_ViewBinding(SendParcelReportFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelRecyclerviewParcelReport = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_parcel_report, "field 'parcelRecyclerviewParcelReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendParcelReportFragment target = this.target;
    // Nulling target first turns any second unbind into an IllegalStateException instead of a
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelRecyclerviewParcelReport = null;
  }
}
