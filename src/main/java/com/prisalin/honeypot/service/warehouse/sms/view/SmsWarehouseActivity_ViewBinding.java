/*
 * Binds the views of SmsWarehouseActivity into its fields and sends clicks on the back and SMS
 * views to onViewClicked through DebouncingOnClickListener. The one-argument constructor uses the
 * window's decor view as the lookup root and passes it to the two-argument one, which does the
 * lookups. unbind clears every field and both click listeners, and it may be called only once.
 */
package com.prisalin.honeypot.service.warehouse.sms.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.view.SlideRecyclerView;
import com.prisalin.honeypot.service.warehouse.R;

public class SmsWarehouseActivity_ViewBinding implements Unbinder {
  private SmsWarehouseActivity target;

  /**
   * Kept so that unbind can detach the click listener; the activity's matching field is nulled
   * separately.
   */
  private View warehouseBackView;

  private View warehouseSmsView;

  @UiThread
  public SmsWarehouseActivity_ViewBinding(SmsWarehouseActivity target) {
    // The decor view holds the whole window hierarchy, so every id from the content layout can be
    // found under it once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsWarehouseActivity_ViewBinding(final SmsWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps here because the same view also receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.warehouse_back, "field 'warehouseBack' and method 'onViewClicked'");
    target.warehouseBack = Utils.castView(view, R.id.warehouse_back, "field 'warehouseBack'", ImageView.class);
    warehouseBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked,
    // which also runs its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or a view of the wrong class makes the constructor throw, and the message names
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SlideRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.warehouse_sms, "field 'warehouseSms' and method 'onViewClicked'");
    target.warehouseSms = Utils.castView(view, R.id.warehouse_sms, "field 'warehouseSms'", TextView.class);
    warehouseSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warehouseLlConfirm = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_confirm, "field 'warehouseLlConfirm'", LinearLayout.class);
    target.warehouseIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_empty_hint, "field 'warehouseIvEmptyHint'", ImageView.class);
    target.mainEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'mainEtSearchWaiting'", EditText.class);
    target.parcelIvSearchLogo = Utils.findRequiredViewAsType(source, R.id.parcel_iv_search_logo, "field 'parcelIvSearchLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of touching fields already released.
    this.target = null;

    target.warehouseBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.warehouseSms = null;
    target.warehouseLlConfirm = null;
    target.warehouseIvEmptyHint = null;
    target.mainEtSearchWaiting = null;
    target.parcelIvSearchLogo = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, which they
    // hold through target.
    warehouseBackView.setOnClickListener(null);
    warehouseBackView = null;
    warehouseSmsView.setOnClickListener(null);
    warehouseSmsView = null;
  }
}
