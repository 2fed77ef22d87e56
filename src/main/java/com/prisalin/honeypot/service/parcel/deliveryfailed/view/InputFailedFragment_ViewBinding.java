/*
 * Binds the failed-inbound parcel screen's views from an inflated layout into an
 * InputFailedFragment and later releases them. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and wires seven clickable views to the fragment's single
 * onClick method through debounced listeners. Those seven views are also kept in this object's own
 * fields so that unbind can detach their listeners after clearing the fragment's fields. The
 * constructor must run once before unbind, and unbind may run only once.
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

/**
 * Owns the link between one fragment and its views; holding target non-null means the bindings are
 * live.
 */
public class InputFailedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InputFailedFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment, because unbind clears the
   * fragment's fields before it detaches listeners.
   */
  private View viewParcelIvSearchLogo;

  private View viewParcelRlToday;

  private View viewParcelRlYesterday;

  private View viewParcelRlThreeDay;

  private View viewParcelRlAllDay;

  private View viewParcelRlFiltrate;

  private View viewParcelBtnSend;

  public InputFailedFragment_ViewBinding(final InputFailedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted string names the field in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    // Clickable views are found and cast in two steps so the same View instance is stored, cast
    // into the fragment field and given the listener.
    view = Utils.findRequiredView(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo' and method 'onClick'");
    target.parcelIvSearchLogo = Utils.castView(view, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
    viewParcelIvSearchLogo = view;
    // The debounced listener drops rapid repeat clicks before calling target.onClick. All seven
    // clickable views share that one handler, so onClick must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvToday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_today, "field 'parcelTvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_today, "field 'parcelRlToday' and method 'onClick'");
    target.parcelRlToday = Utils.castView(view, R.id.parcel_rl_today, "field 'parcelRlToday'", RelativeLayout.class);
    viewParcelRlToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvYesterday = Utils.findRequiredViewAsType(source, R.id.parcel_tv_yesterday, "field 'parcelTvYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday' and method 'onClick'");
    target.parcelRlYesterday = Utils.castView(view, R.id.parcel_rl_yesterday, "field 'parcelRlYesterday'", RelativeLayout.class);
    viewParcelRlYesterday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvThreeDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_three_day, "field 'parcelTvThreeDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay' and method 'onClick'");
    target.parcelRlThreeDay = Utils.castView(view, R.id.parcel_rl_three_day, "field 'parcelRlThreeDay'", RelativeLayout.class);
    viewParcelRlThreeDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvAllDay = Utils.findRequiredViewAsType(source, R.id.parcel_tv_all_day, "field 'parcelTvAllDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_all_day, "field 'parcelRlAllDay' and method 'onClick'");
    target.parcelRlAllDay = Utils.castView(view, R.id.parcel_rl_all_day, "field 'parcelRlAllDay'", RelativeLayout.class);
    viewParcelRlAllDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelTvPickup = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pickup, "field 'parcelTvPickup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate' and method 'onClick'");
    target.parcelRlFiltrate = Utils.castView(view, R.id.parcel_rl_filtrate, "field 'parcelRlFiltrate'", RelativeLayout.class);
    viewParcelRlFiltrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelRecyclerviewInputFailed = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_input_failed, "field 'parcelRecyclerviewInputFailed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_send, "field 'parcelBtnSend' and method 'onClick'");
    target.parcelBtnSend = Utils.castView(view, R.id.parcel_btn_send, "field 'parcelBtnSend'", TextView.class);
    viewParcelBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parcelLlSend = Utils.findRequiredViewAsType(source, R.id.parcel_ll_send, "field 'parcelLlSend'", RelativeLayout.class);
    // Fetched as a plain View with no cast, so any view type with this id is accepted.
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
  }

  @Override
  public void unbind() {
    InputFailedFragment target = this.target;
    // A second call throws here instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below while the field already
    // marks the binding as released.
    this.target = null;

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
    target.parcelRecyclerviewInputFailed = null;
    target.parcelBtnSend = null;
    target.parcelLlSend = null;
    target.main = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment alive after unbind.
    viewParcelIvSearchLogo.setOnClickListener(null);
    viewParcelIvSearchLogo = null;
    viewParcelRlToday.setOnClickListener(null);
    viewParcelRlToday = null;
    viewParcelRlYesterday.setOnClickListener(null);
    viewParcelRlYesterday = null;
    viewParcelRlThreeDay.setOnClickListener(null);
    viewParcelRlThreeDay = null;
    viewParcelRlAllDay.setOnClickListener(null);
    viewParcelRlAllDay = null;
    viewParcelRlFiltrate.setOnClickListener(null);
    viewParcelRlFiltrate = null;
    viewParcelBtnSend.setOnClickListener(null);
    viewParcelBtnSend = null;
  }
}
