/*
 * Looks up each required view of a SendParcelActivity layout by id, stores typed references in the
 * activity's fields, and sends clicks from seven views to the activity's single onViewClicked
 * method. The constructor needs the activity's content view to be set already, because
 * findRequiredView throws when an id is absent from the tree. The binding keeps its own reference
 * to every clickable view so that unbind can detach their listeners. Unbind also nulls the
 * activity's fields and may run only once.
 */
package com.prisalin.honeypot.service.parcel.send.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;

public class SendParcelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings have been cleared.
   */
  private SendParcelActivity target;

  /**
   * These references are kept here rather than read back from the activity because unbind nulls
   * the activity's fields first, and parcel_fb_order has no activity field at all.
   */
  private View meBackView;
  private View parcelTvSendReportView;
  private View parcelRbWaitPrintView;
  private View parcelRbWaitTakeView;
  private View parcelRbTakeView;
  private View parcelRbCancelView;
  private View parcelFbOrderView;

  public SendParcelActivity_ViewBinding(SendParcelActivity target) {
    // Searches from the window's decor view, so any id in the whole activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SendParcelActivity_ViewBinding(final SendParcelActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The debouncing listener drops a second tap that arrives before the first one's handling has
    // finished, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, so the activity has to tell the source
        // apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_send_report, "field 'parcelTvSendReport' and method 'onViewClicked'");
    target.parcelTvSendReport = Utils.castView(view, R.id.parcel_tv_send_report, "field 'parcelTvSendReport'", TextView.class);
    parcelTvSendReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_wait_print, "field 'parcelRbWaitPrint' and method 'onViewClicked'");
    target.parcelRbWaitPrint = Utils.castView(view, R.id.parcel_rb_wait_print, "field 'parcelRbWaitPrint'", RadioButton.class);
    parcelRbWaitPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_wait_take, "field 'parcelRbWaitTake' and method 'onViewClicked'");
    target.parcelRbWaitTake = Utils.castView(view, R.id.parcel_rb_wait_take, "field 'parcelRbWaitTake'", RadioButton.class);
    parcelRbWaitTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_take, "field 'parcelRbTake' and method 'onViewClicked'");
    target.parcelRbTake = Utils.castView(view, R.id.parcel_rb_take, "field 'parcelRbTake'", RadioButton.class);
    parcelRbTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_cancel, "field 'parcelRbCancel' and method 'onViewClicked'");
    target.parcelRbCancel = Utils.castView(view, R.id.parcel_rb_cancel, "field 'parcelRbCancel'", RadioButton.class);
    parcelRbCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the view pager get no click listener, so unbind only has to null their
    // fields.
    target.rgParcelList = Utils.findRequiredViewAsType(source, R.id.rg_parcel_list, "field 'rgParcelList'", RadioGroup.class);
    target.parcelViewpagerContent = Utils.findRequiredViewAsType(source, R.id.parcel_viewpager_content, "field 'parcelViewpagerContent'", NoScrollViewPager.class);
    // Only a click handler is bound for the floating button, so no cast is done and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.parcel_fb_order, "method 'onViewClicked'");
    parcelFbOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendParcelActivity target = this.target;
    // A second call to unbind fails here instead of calling setOnClickListener on the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelTvSendReport = null;
    target.parcelRbWaitPrint = null;
    target.parcelRbWaitTake = null;
    target.parcelRbTake = null;
    target.parcelRbCancel = null;
    target.rgParcelList = null;
    target.parcelViewpagerContent = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelTvSendReportView.setOnClickListener(null);
    parcelTvSendReportView = null;
    parcelRbWaitPrintView.setOnClickListener(null);
    parcelRbWaitPrintView = null;
    parcelRbWaitTakeView.setOnClickListener(null);
    parcelRbWaitTakeView = null;
    parcelRbTakeView.setOnClickListener(null);
    parcelRbTakeView = null;
    parcelRbCancelView.setOnClickListener(null);
    parcelRbCancelView = null;
    parcelFbOrderView.setOnClickListener(null);
    parcelFbOrderView = null;
  }
}
