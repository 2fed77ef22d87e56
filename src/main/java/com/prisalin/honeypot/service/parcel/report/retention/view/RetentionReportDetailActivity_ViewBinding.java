/*
 * Binds RetentionReportDetailActivity's annotated fields to views found under a root view, and
 * sends back-button clicks to onViewClicked. unbind clears those fields and removes the click
 * listener. It may run once only.
 */
package com.prisalin.honeypot.service.parcel.report.retention.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class RetentionReportDetailActivity_ViewBinding implements Unbinder {
  private RetentionReportDetailActivity target;

  private View meBackView;

  @UiThread
  public RetentionReportDetailActivity_ViewBinding(RetentionReportDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetentionReportDetailActivity_ViewBinding(final RetentionReportDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing; the message names both the field and the click method that
    // need it.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept here so unbind can remove the listener even after target.meBack has been set to null.
    meBackView = view;
    // The debouncing listener drops a click that follows the previous one too closely, then
    // forwards the rest to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parcelRecyclerviewParcelReport = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_parcel_report, "field 'parcelRecyclerviewParcelReport'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetentionReportDetailActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewParcelReport = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;

    // Removing the listener stops later clicks from reaching a released activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
