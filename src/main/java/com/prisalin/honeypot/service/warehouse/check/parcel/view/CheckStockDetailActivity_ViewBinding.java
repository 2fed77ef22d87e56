/*
 * Binds CheckStockDetailActivity to its layout: eight view fields are looked up by id from the
 * source view, and the back icon, the select-all label and the confirm button each get a
 * DebouncingOnClickListener that forwards to onViewClicked. Those three clickable views are kept
 * in fields so that unbind can detach their listeners. unbind may run only once: it nulls the
 * target's view fields and listeners, and a second call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.warehouse.R;

/**
 * 库存详情 ButterKnife生成对应的类
 */
public class CheckStockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CheckStockDetailActivity target;

  /**
   * The three clickable views are held only so their listeners can be removed in unbind.
   */
  private View meBackView;

  private View choiceAllView;

  private View confirmView;

  @UiThread
  public CheckStockDetailActivity_ViewBinding(CheckStockDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStockDetailActivity_ViewBinding(final CheckStockDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A "required" lookup fails at bind time if the id is missing or the view has another type;
    // the description string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the click method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Each click is debounced here and then checked again by AntiShake inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_choice_all, "field 'warehouseCbChoiceAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.warehouse_tv_choice_all, "field 'warehouseTvChoiceAll' and method 'onViewClicked'");
    target.warehouseTvChoiceAll = Utils.castView(view, R.id.warehouse_tv_choice_all, "field 'warehouseTvChoiceAll'", TextView.class);
    choiceAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_empty_hint, "field 'warehouseIvEmptyHint'", ImageView.class);
    target.warehouseTvTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_title, "field 'warehouseTvTitle'", TextView.class);
    target.warehouseLlBottom = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_bottom, "field 'warehouseLlBottom'", LinearLayout.class);
    // The confirm button has no field in the activity, so it is only found, kept for unbind and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.warehouse_btn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    CheckStockDetailActivity target = this.target;
    // A second unbind ends here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.meBack = null;
    target.warehouseCbChoiceAll = null;
    target.warehouseTvChoiceAll = null;
    target.warehouseIvEmptyHint = null;
    target.warehouseTvTitle = null;
    target.warehouseLlBottom = null;

    // The anonymous listeners reference the activity, so removing them stops these views from
    // keeping it alive after unbind.
    meBackView.setOnClickListener(null);
    meBackView = null;
    choiceAllView.setOnClickListener(null);
    choiceAllView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
