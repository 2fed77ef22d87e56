/*
 * Connects SendParcelReportActivity's view fields to the views in its layout and routes
 * back-button clicks to onViewClicked. The constructor looks up each view by id under the given
 * root, which is the window's decor view when only the activity is passed. ButterKnife's Utils
 * raise an error if a view is missing or has the wrong type. The back view is kept in a field so
 * unbind can detach its listener. unbind nulls the target before clearing anything, so a second
 * call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.parcel.send.report.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class SendParcelReportActivity_ViewBinding implements Unbinder {
  private SendParcelReportActivity target;

  private View meBackView;

  public SendParcelReportActivity_ViewBinding(SendParcelReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendParcelReportActivity_ViewBinding(final SendParcelReportActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's debouncing listener suppresses clicks that come too close together, and the
    // activity's own AntiShake check runs after it inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parcelRecyclerviewParcelReport = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_parcel_report, "field 'parcelRecyclerviewParcelReport'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelTvDate = Utils.findRequiredViewAsType(source, R.id.parcel_tv_date, "field 'parcelTvDate'", TextView.class);
    target.parcelTvTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_title, "field 'parcelTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SendParcelReportActivity target = this.target;
    // Reading target into a local and nulling the field first is what makes a repeated unbind fail
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewParcelReport = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelTvDate = null;
    target.parcelTvTitle = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
