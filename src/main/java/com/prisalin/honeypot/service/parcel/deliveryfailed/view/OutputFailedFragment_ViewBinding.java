/*
 * Looks up every widget of the fragment's layout in the given root view by id, stores each in the
 * fragment's fields, and routes taps on seven of them to the fragment's single onClick method
 * through debouncing listeners. The binder keeps its own reference to each clickable view so that
 * unbind can still detach the listeners after the fragment's fields are nulled. The constructor
 * needs the already inflated layout as its source, and unbind may run only once per binding; a
 * second call throws because the target has already been cleared.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class OutputFailedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private OutputFailedFragment target;

  /**
   * Private copies of the clickable views, kept apart from the fragment's fields so unbind can
   * still reach them to remove their listeners after clearing the fragment.
   */
  private View parcelIvSearchLogoView;

  private View parcelRlTodayView;

  private View parcelRlYesterdayView;

  private View parcelRlThreeDayView;

  private View parcelRlAllDayView;

  private View parcelRlFiltrateView;

  private View parcelBtnSendView;

  public OutputFailedFragment_ViewBinding(final OutputFailedFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped first, so the same instance
    // can be cast into the field, remembered in a binder field and given a listener.
    View view;
    // Each required lookup throws with a message naming the field when the id is absent from the
    // inflated layout, so a layout change that drops a view fails here at bind time rather than
    // later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo' and method 'onClick'");
    target.parcelIvSearchLogo = Utils.castView(view, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
    parcelIvSearchLogoView = view;
    // All seven clickable views share one handler, target.onClick, which has to tell them apart by
    // the clicked view's id; the debouncing base drops repeat taps that arrive before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvToday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_today, "field 'parcelTvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_today, "field 'parcelRlToday' and method 'onClick'");
    target.parcelRlToday = Utils.castView(view, R.id.parcel_rl_today, "field 'parcelRlToday'", RelativeLayout.class);
    parcelRlTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvYesterday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_yesterday, "field 'parcelTvYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday' and method 'onClick'");
    target.parcelRlYesterday = Utils.castView(view, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday'", RelativeLayout.class);
    parcelRlYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvThreeDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_three_day, "field 'parcelTvThreeDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay' and method 'onClick'");
    target.parcelRlThreeDay = Utils.castView(view, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay'", RelativeLayout.class);
    parcelRlThreeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvAllDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_all_day, "field 'parcelTvAllDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_all_day, "field 'parcelRlAllDay' and method 'onClick'");
    target.parcelRlAllDay = Utils.castView(view, R.id.parcel_rl_all_day, "field 'parcelRlAllDay'", RelativeLayout.class);
    parcelRlAllDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvPickup = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pickup, "field 'parcelTvPickup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate' and method 'onClick'");
    target.parcelRlFiltrate = Utils.castView(view, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate'", RelativeLayout.class);
    parcelRlFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelRecyclerviewOutputFailed = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_output_failed, "field 'parcelRecyclerviewOutputFailed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_send, "field 'parcelBtnSend' and method 'onClick'");
    target.parcelBtnSend = Utils.castView(view, R.id.parcel_btn_send, "field 'parcelBtnSend'", TextView.class);
    parcelBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelLlSend = Utils.findRequiredViewAsType(source, R.id.parcel_ll_send, "field 'parcelLlSend'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
  }

  @Override
  public void unbind() {
    // Read into a local first, so the guard and the clearing below work on one reference.
    OutputFailedFragment target = this.target;
    // Unbinding twice fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so the fragment stops holding its views once they are
    // released.
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;
    target.mainEtSearchWaiting = null;
    target.parcelIvSearchLogo = null;
    target.parcelTvToday = null;
    target.parcelRlToday = null;
    target.parcelTvYesterday = null;
    target.parcelRlYesterday = null;
    target.parcelTvThreeDay = null;
    target.parcelRlThreeDay = null;
    target.parcelTvAllDay = null;
    target.parcelRlAllDay = null;
    target.parcelTvPickup = null;
    target.parcelRlFiltrate = null;
    target.parcelRecyclerviewOutputFailed = null;
    target.parcelBtnSend = null;
    target.parcelLlSend = null;
    target.main = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // anonymous listeners, and through them the fragment, reachable.
    parcelIvSearchLogoView.setOnClickListener(null);
    parcelIvSearchLogoView = null;
    parcelRlTodayView.setOnClickListener(null);
    parcelRlTodayView = null;
    parcelRlYesterdayView.setOnClickListener(null);
    parcelRlYesterdayView = null;
    parcelRlThreeDayView.setOnClickListener(null);
    parcelRlThreeDayView = null;
    parcelRlAllDayView.setOnClickListener(null);
    parcelRlAllDayView = null;
    parcelRlFiltrateView.setOnClickListener(null);
    parcelRlFiltrateView = null;
    parcelBtnSendView.setOnClickListener(null);
    parcelBtnSendView = null;
  }
}
