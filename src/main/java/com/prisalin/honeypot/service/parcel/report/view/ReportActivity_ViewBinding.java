/*
 * Connects ReportActivity to its layout and takes the connection apart again. The constructor
 * looks up views by id, stores them in the activity's fields and attaches debounced click
 * listeners. Seven views send their clicks to the activity's single onViewClicked(View) method,
 * and the binding keeps its own reference to each of them so unbind can detach the listeners
 * later. A binding can be cleared only once: after unbind, target is null and a second call
 * throws.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here is what marks the bindings as cleared.
   */
  private ReportActivity target;

  /**
   * Views with click listeners are kept here as well as on the activity, because three of them
   * (send parcel, income list, warehouse by company) have no activity field and unbind must still
   * reach them.
   */
  private View meBackView;
  private View parcelWarehouseReportView;
  private View parcelMessageReportView;
  private View parcelMessageRetentionView;
  private View parcelMessageSendParcelView;
  private View parcelRbIncomeListView;
  private View parcelWarehouseReportByCompanyView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window. This must run after the content view is set, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description text, when the id is
    // absent, and castView throws if the view is not an ImageView. A layout without me_back
    // therefore fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // must tell the seven sources apart by that argument. DebouncingOnClickListener ignores
    // further clicks until the main thread has handled the pending one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_warehouse_report, "field 'parcelWarehouseReport' and method 'onViewClicked'");
    target.parcelWarehouseReport = Utils.castView(view, R.id.parcel_warehouse_report, "field 'parcelWarehouseReport'", RadioButton.class);
    parcelWarehouseReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_message_report, "field 'parcelMessageReport' and method 'onViewClicked'");
    target.parcelMessageReport = Utils.castView(view, R.id.parcel_message_report, "field 'parcelMessageReport'", RadioButton.class);
    parcelMessageReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only and get no listener, so unbind just nulls them.
    target.rgParcelList = Utils.findRequiredViewAsType(source, R.id.rg_parcel_list, "field 'rgParcelList'", RadioGroup.class);
    target.llParcelListTitle = Utils.findRequiredViewAsType(source, R.id.ll_parcel_list_title, "field 'llParcelListTitle'", RelativeLayout.class);
    target.parcelViewpagerContent = Utils.findRequiredViewAsType(source, R.id.parcel_viewpager_content, "field 'parcelViewpagerContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.parcel_message_retention, "field 'parcelMessageRetention' and method 'onViewClicked'");
    target.parcelMessageRetention = Utils.castView(view, R.id.parcel_message_retention, "field 'parcelMessageRetention'", RadioButton.class);
    parcelMessageRetentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get a listener but no activity field, so the stored View reference is
    // unbind's only handle on them.
    view = Utils.findRequiredView(source, R.id.parcel_message_send_parcel, "method 'onViewClicked'");
    parcelMessageSendParcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_income_list, "method 'onViewClicked'");
    parcelRbIncomeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_warehouse_report_by_company, "method 'onViewClicked'");
    parcelWarehouseReportByCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelWarehouseReport = null;
    target.parcelMessageReport = null;
    target.rgParcelList = null;
    target.llParcelListTitle = null;
    target.parcelViewpagerContent = null;
    target.parcelMessageRetention = null;

    // Removing each listener drops the views' reference to the activity that the anonymous
    // listeners hold through the captured target.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelWarehouseReportView.setOnClickListener(null);
    parcelWarehouseReportView = null;
    parcelMessageReportView.setOnClickListener(null);
    parcelMessageReportView = null;
    parcelMessageRetentionView.setOnClickListener(null);
    parcelMessageRetentionView = null;
    parcelMessageSendParcelView.setOnClickListener(null);
    parcelMessageSendParcelView = null;
    parcelRbIncomeListView.setOnClickListener(null);
    parcelRbIncomeListView = null;
    parcelWarehouseReportByCompanyView.setOnClickListener(null);
    parcelWarehouseReportByCompanyView = null;
  }
}
