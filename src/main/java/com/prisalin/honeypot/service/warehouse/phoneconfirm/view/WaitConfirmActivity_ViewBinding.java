/*
 * Binds WaitConfirmActivity's annotated view fields and click handler for ButterKnife's bind call.
 * The constructor finds each required view in the source view and sends clicks on the back and
 * contacted views to onViewClicked through debouncing listeners. Those two clickable views are
 * kept so that unbind can detach their listeners. unbind may run only once, and it nulls every
 * field it set.
 */
package com.prisalin.honeypot.service.warehouse.phoneconfirm.view;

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

public class WaitConfirmActivity_ViewBinding implements Unbinder {
  private WaitConfirmActivity target;

  private View backView;

  private View contactedView;

  @UiThread
  public WaitConfirmActivity_ViewBinding(WaitConfirmActivity target) {
    // The activity-only constructor searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitConfirmActivity_ViewBinding(final WaitConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.warehouse_back, "field 'warehouseBack' and method 'onViewClicked'");
    target.warehouseBack = Utils.castView(view, R.id.warehouse_back, "field 'warehouseBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, in addition to the
    // activity's own anti-shake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseCbConfirm = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_confirm, "field 'warehouseCbConfirm'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.warehouse_contacted, "field 'warehouseContacted' and method 'onViewClicked'");
    target.warehouseContacted = Utils.castView(view, R.id.warehouse_contacted, "field 'warehouseContacted'", TextView.class);
    contactedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.warehouseLlConfirm = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_confirm, "field 'warehouseLlConfirm'", LinearLayout.class);
    target.warehouseIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_empty_hint, "field 'warehouseIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitConfirmActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehouseBack = null;
    target.warehouseCbConfirm = null;
    target.warehouseContacted = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.warehouseLlConfirm = null;
    target.warehouseIvEmptyHint = null;

    // Clearing the listeners removes the anonymous listeners that capture the activity, so these
    // views no longer reference it.
    backView.setOnClickListener(null);
    backView = null;
    contactedView.setOnClickListener(null);
    contactedView = null;
  }
}
