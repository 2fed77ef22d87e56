/*
 * Connects CheckShelvesDetailActivity to its layout, using the window's decor view when only the
 * activity is given. Each annotated view is looked up by id, cast and stored in the matching
 * activity field. The back icon, the wait-check row and the confirm button all route clicks to
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the three listeners, and it may run once only.
 */
package com.prisalin.honeypot.service.warehouse.check.single.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.view.MyNestedScrollView;
import com.prisalin.honeypot.service.warehouse.R;

/**
 * ButterKnife.bind(this) in the activity's initContentView resolves and constructs this class by
 * its name.
 */
public class CheckShelvesDetailActivity_ViewBinding implements Unbinder {
  private CheckShelvesDetailActivity target;

  /**
   * Each clickable view is kept here, even when the activity also holds it, so that unbind can
   * remove its listener.
   */
  private View meBackView;

  private View warehouseLlWaitCheckView;

  private View warehouseBtnConfirmView;

  public CheckShelvesDetailActivity_ViewBinding(CheckShelvesDetailActivity target) {
    // Defaults the search root to the decor view, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CheckShelvesDetailActivity_ViewBinding(final CheckShelvesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception thrown when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's debouncing listener drops repeat clicks arriving before the main thread's next
    // pass, in addition to the AntiShake check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_ll_wait_check, "field 'warehouseLlWaitCheck' and method 'onViewClicked'");
    target.warehouseLlWaitCheck = Utils.castView(view, R.id.warehouse_ll_wait_check, "field 'warehouseLlWaitCheck'", LinearLayout.class);
    warehouseLlWaitCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields only and no click handling. zbarview is absent here because the
    // activity assigns it itself in setLayoutView.
    target.warehouseTvExpressNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express_num, "field 'warehouseTvExpressNum'", TextView.class);
    target.warehouseTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express_company, "field 'warehouseTvExpressCompany'", TextView.class);
    target.warehouseTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_phone_num, "field 'warehouseTvPhoneNum'", TextView.class);
    target.warehouseTvName = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_name, "field 'warehouseTvName'", TextView.class);
    target.warehouseTvPickupNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_pickup_num, "field 'warehouseTvPickupNum'", TextView.class);
    target.warehouseTvState = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_state, "field 'warehouseTvState'", TextView.class);
    target.warehouseTvParcelNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_parcel_num, "field 'warehouseTvParcelNum'", TextView.class);
    target.warehouseCbIsShowCamera = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_show_camera, "field 'warehouseCbIsShowCamera'", CheckBox.class);
    target.warehouseTvTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_title, "field 'warehouseTvTitle'", TextView.class);
    target.warehouseOutputOrderNum = Utils.findRequiredViewAsType(source, R.id.main_et_search_waiting, "field 'warehouseOutputOrderNum'", EditText.class);
    target.warehouseScrollView = Utils.findRequiredViewAsType(source, R.id.warehouse_scroll_view, "field 'warehouseScrollView'", MyNestedScrollView.class);
    target.warehouseLlSwitchScan = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_switch_scan, "field 'warehouseLlSwitchScan'", LinearLayout.class);
    target.warehouseRlZbarview = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview, "field 'warehouseRlZbarview'", RelativeLayout.class);
    target.warehouseRlZbarviewHalf = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview_half, "field 'warehouseRlZbarviewHalf'", RelativeLayout.class);
    // The confirm button has no field in the activity; it is looked up only to attach its click
    // handler.
    view = Utils.findRequiredView(source, R.id.warehouse_btn_confirm, "method 'onViewClicked'");
    warehouseBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckShelvesDetailActivity target = this.target;
    // target doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a failure below still leaves the binding marked as
    // released.
    this.target = null;

    target.meBack = null;
    target.warehouseLlWaitCheck = null;
    target.warehouseTvExpressNum = null;
    target.warehouseTvExpressCompany = null;
    target.warehouseTvPhoneNum = null;
    target.warehouseTvName = null;
    target.warehouseTvPickupNum = null;
    target.warehouseTvState = null;
    target.warehouseTvParcelNum = null;
    target.warehouseCbIsShowCamera = null;
    target.warehouseTvTitle = null;
    target.warehouseOutputOrderNum = null;
    target.warehouseScrollView = null;
    target.warehouseLlSwitchScan = null;
    target.warehouseRlZbarview = null;
    target.warehouseRlZbarviewHalf = null;

    // Detaching the listeners breaks their reference back to the activity through the captured
    // target.
    meBackView.setOnClickListener(null);
    meBackView = null;
    warehouseLlWaitCheckView.setOnClickListener(null);
    warehouseLlWaitCheckView = null;
    warehouseBtnConfirmView.setOnClickListener(null);
    warehouseBtnConfirmView = null;
  }
}
