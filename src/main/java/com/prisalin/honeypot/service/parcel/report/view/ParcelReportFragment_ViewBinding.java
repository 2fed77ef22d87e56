/*
 * Binds ParcelReportFragment's list, refresh layout and empty-hint image from the given root view,
 * and nulls those fields on unbind.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class ParcelReportFragment_ViewBinding implements Unbinder {
  private ParcelReportFragment target;

  public ParcelReportFragment_ViewBinding(ParcelReportFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.parcelRecyclerviewParcelReport = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_parcel_report, "field 'parcelRecyclerviewParcelReport'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    ParcelReportFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelRecyclerviewParcelReport = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
  }
}
