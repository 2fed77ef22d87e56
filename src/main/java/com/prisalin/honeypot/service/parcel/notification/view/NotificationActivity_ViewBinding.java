/*
 * Connects NotificationActivity's view fields to views looked up by id in a source view, and sends
 * clicks on seven of those views to onViewClicked. A missing view fails at lookup, using the
 * description string to name the field. The views that take clicks are also kept in this object so
 * that unbind can remove their listeners. unbind then clears the target's fields, and a second
 * call throws.
 */
package com.prisalin.honeypot.service.parcel.notification.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private NotificationActivity target;

  /**
   * This and the other click-view fields keep each clickable view after binding, so unbind can set
   * its listener back to null.
   */
  private View meBackClickView;

  private View parcelRlTodayClickView;

  private View parcelRlYesterdayClickView;

  private View parcelRlThreeDayClickView;

  private View parcelRlAllDayClickView;

  private View parcelRlFiltrateClickView;

  private View parcelTvOutputClickView;

  @UiThread
  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // With no source given, the lookup runs over the activity window's decor view, so every bound
    // id must be in the content set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // The same view is cast into the field, kept for unbind and given a click listener, so one
    // lookup serves all three steps.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickView = view;
    // ButterKnife's debouncing listener drops repeated clicks before onViewClicked runs; the
    // activity also has its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and type-checked in one call, and are not kept in this
    // object.
    target.parcelRecyclerviewNotification = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_notification, "field 'parcelRecyclerviewNotification'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.parcelTitle = Utils.findRequiredViewAsType(source, R.id.parcel_title, "field 'parcelTitle'", TextView.class);
    target.parcelTvToday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_today, "field 'parcelTvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_today, "field 'parcelRlToday' and method 'onViewClicked'");
    target.parcelRlToday = Utils.castView(view, R.id.parcel_rl_today, "field 'parcelRlToday'", RelativeLayout.class);
    parcelRlTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parcelTvYesterday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_yesterday, "field 'parcelTvYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday' and method 'onViewClicked'");
    target.parcelRlYesterday = Utils.castView(view, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday'", RelativeLayout.class);
    parcelRlYesterdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parcelTvThreeDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_three_day, "field 'parcelTvThreeDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay' and method 'onViewClicked'");
    target.parcelRlThreeDay = Utils.castView(view, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay'", RelativeLayout.class);
    parcelRlThreeDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parcelTvAllDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_all_day, "field 'parcelTvAllDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_all_day, "field 'parcelRlAllDay' and method 'onViewClicked'");
    target.parcelRlAllDay = Utils.castView(view, R.id.parcel_rl_all_day, "field 'parcelRlAllDay'", RelativeLayout.class);
    parcelRlAllDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate' and method 'onViewClicked'");
    target.parcelRlFiltrate = Utils.castView(view, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate'", RelativeLayout.class);
    parcelRlFiltrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because the activity only uses it as the anchor for the filter popup.
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    view = Utils.findRequiredView(source, R.id.parcel_tv_output, "field 'parcelTvOutput' and method 'onViewClicked'");
    target.parcelTvOutput = Utils.castView(view, R.id.parcel_tv_output, "field 'parcelTvOutput'", TextView.class);
    parcelTvOutputClickView = view;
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
    NotificationActivity target = this.target;
    // Calling unbind twice throws instead of failing later on the null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind throws at the check above.
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewNotification = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.parcelTitle = null;
    target.parcelTvToday = null;
    target.parcelRlToday = null;
    target.parcelTvYesterday = null;
    target.parcelRlYesterday = null;
    target.parcelTvThreeDay = null;
    target.parcelRlThreeDay = null;
    target.parcelTvAllDay = null;
    target.parcelRlAllDay = null;
    target.parcelRlFiltrate = null;
    target.main = null;
    target.parcelTvOutput = null;

    // Removing each listener drops the anonymous listener's hold on the target activity; the field
    // is then nulled as well.
    meBackClickView.setOnClickListener(null);
    meBackClickView = null;
    parcelRlTodayClickView.setOnClickListener(null);
    parcelRlTodayClickView = null;
    parcelRlYesterdayClickView.setOnClickListener(null);
    parcelRlYesterdayClickView = null;
    parcelRlThreeDayClickView.setOnClickListener(null);
    parcelRlThreeDayClickView = null;
    parcelRlAllDayClickView.setOnClickListener(null);
    parcelRlAllDayClickView = null;
    parcelRlFiltrateClickView.setOnClickListener(null);
    parcelRlFiltrateClickView = null;
    parcelTvOutputClickView.setOnClickListener(null);
    parcelTvOutputClickView = null;
  }
}
