/*
 * Connects DateReportActivity's annotated fields to its views and routes back-button clicks to
 * onViewClicked. The one-argument constructor searches the window's decor view. The two-argument
 * one finds each view by id, throws if a view is missing or has the wrong type, and stores it in
 * the target's field. unbind nulls those fields and removes the click listener; a second unbind
 * throws.
 */
package com.prisalin.honeypot.service.parcel.report.date.view;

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

public class DateReportActivity_ViewBinding implements Unbinder {
  private DateReportActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View meBackView;

  @UiThread
  public DateReportActivity_ViewBinding(DateReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateReportActivity_ViewBinding(final DateReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // onViewClicked; the activity's AntiShake check adds a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parcelRecyclerviewParcelReport = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_parcel_report, "field 'parcelRecyclerviewParcelReport'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateReportActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewParcelReport = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;

    // Removing the listener stops the back view from holding the activity through the anonymous
    // class.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
