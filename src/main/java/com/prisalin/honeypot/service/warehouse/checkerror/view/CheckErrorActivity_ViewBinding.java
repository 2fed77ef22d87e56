/*
 * Connects CheckErrorActivity to its layout. Each view is found by id in the given root, checked
 * against the field's type, and stored in the activity's field. Seven clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and those views are kept here so
 * unbind can later detach their listeners. unbind clears the activity fields and the kept views,
 * and it can run only once.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.warehouse.R;

public class CheckErrorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CheckErrorActivity target;

  /**
   * These view references are held only so unbind can remove their click listeners.
   */
  private View mainRlFiltrateView;

  private View warehouseBtnMultiView;

  private View meBackView;

  private View mainRlShelfView;

  private View mainRlStoreyView;

  private View mainRlIsCheckView;

  private View mainRlStatusView;

  @UiThread
  public CheckErrorActivity_ViewBinding(CheckErrorActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckErrorActivity_ViewBinding(final CheckErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.main_rl_filtrate, "field 'mainRlFiltrate' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before the field is assigned.
    target.mainRlFiltrate = Utils.castView(view, R.id.main_rl_filtrate, "field 'mainRlFiltrate'", RelativeLayout.class);
    mainRlFiltrateView = view;
    // The listener hands the tap to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    target.parcelIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_many_empty_hint, "field 'parcelIvManyEmptyHint'", ImageView.class);
    target.mainTvShelf = Utils.findRequiredViewAsType(source, R.id.main_tv_shelf, "field 'mainTvShelf'", TextView.class);
    target.mainTvStorey = Utils.findRequiredViewAsType(source, R.id.main_tv_storey, "field 'mainTvStorey'", TextView.class);
    target.mainTvIsCheck = Utils.findRequiredViewAsType(source, R.id.main_tv_is_check, "field 'mainTvIsCheck'", TextView.class);
    target.mainTvStatus = Utils.findRequiredViewAsType(source, R.id.main_tv_status, "field 'mainTvStatus'", TextView.class);
    target.main = Utils.findRequiredView(source, R.id.main, "field 'main'");
    target.warehouseCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_choice_all, "field 'warehouseCbChoiceAll'", CheckBox.class);
    target.warehouseTvChoiceAll = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_choice_all, "field 'warehouseTvChoiceAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_btn_multi, "field 'warehouseBtnMulti' and method 'onViewClicked'");
    target.warehouseBtnMulti = Utils.castView(view, R.id.warehouse_btn_multi, "field 'warehouseBtnMulti'", TextView.class);
    warehouseBtnMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseLlBottom = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_bottom, "field 'warehouseLlBottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // me_back and the four header filter rows are bound only for clicks; the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.me_back, "method 'onViewClicked'");
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_shelf, "method 'onViewClicked'");
    mainRlShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_storey, "method 'onViewClicked'");
    mainRlStoreyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_is_check, "method 'onViewClicked'");
    mainRlIsCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_rl_status, "method 'onViewClicked'");
    mainRlStatusView = view;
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
    CheckErrorActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no references to its views.
    target.mainRlFiltrate = null;
    target.mainEtSearchWaiting = null;
    target.parcelIvManyEmptyHint = null;
    target.mainTvShelf = null;
    target.mainTvStorey = null;
    target.mainTvIsCheck = null;
    target.mainTvStatus = null;
    target.main = null;
    target.warehouseCbChoiceAll = null;
    target.warehouseTvChoiceAll = null;
    target.warehouseBtnMulti = null;
    target.warehouseLlBottom = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Each listener is removed before its view reference is dropped, so these views no longer call
    // back into the activity.
    mainRlFiltrateView.setOnClickListener(null);
    mainRlFiltrateView = null;
    warehouseBtnMultiView.setOnClickListener(null);
    warehouseBtnMultiView = null;
    meBackView.setOnClickListener(null);
    meBackView = null;
    mainRlShelfView.setOnClickListener(null);
    mainRlShelfView = null;
    mainRlStoreyView.setOnClickListener(null);
    mainRlStoreyView = null;
    mainRlIsCheckView.setOnClickListener(null);
    mainRlIsCheckView = null;
    mainRlStatusView.setOnClickListener(null);
    mainRlStatusView = null;
  }
}
