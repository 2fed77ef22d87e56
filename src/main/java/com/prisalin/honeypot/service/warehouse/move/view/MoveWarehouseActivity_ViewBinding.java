/*
 * Wires the move-warehouse screen's layout views to fields on MoveWarehouseActivity and routes
 * their clicks to it, using Butter Knife's generated-binding pattern. The constructor finds each
 * view under a root view, casts it to the expected widget type and stores it on the activity.
 * Clickable views also get a debouncing listener that forwards to the activity's single
 * onViewClicked handler, and the binding keeps its own reference to each of them. unbind()
 * reverses all of this exactly once: it nulls the activity's view fields, then detaches and
 * forgets every listener.
 */
package com.prisalin.honeypot.service.warehouse.move.view;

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

import com.prisalin.honeypot.service.warehouse.R;

public class MoveWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind(), and that null is how a
   * second unbind() is detected.
   */
  private MoveWarehouseActivity target;

  /**
   * Each clickable view is kept here, separate from the activity's fields, so unbind() can still
   * reach it to remove the listener. Two of these have no matching activity field at all.
   */
  private View meBackClickView;
  private View warehouseLlSelectExpressClickView;
  private View scanPhoneNumClickView;
  private View warehouseSelectShelvesClickView;
  private View warehouseIvSelectShelvesClickView;
  private View warehouseSelectLayerClickView;
  private View warehouseIvSelectLayerClickView;
  private View warehouseTvInputConfirmClickView;
  private View warehouseIvSoundExpressNumClickView;
  private View warehouseIvOpenLightClickView;

  public MoveWarehouseActivity_ViewBinding(MoveWarehouseActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content,
    // including the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The second argument is the root every id is looked up under; the activity is only written to,
   * never searched.
   */
  public MoveWarehouseActivity_ViewBinding(final MoveWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error Butter Knife raises when the id is missing
    // from the layout, so a layout without this view fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout holds a different widget type for this id.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickView = view;
    // Every click listener in this class forwards to the same onViewClicked, so the activity must
    // branch on the clicked view's id. The debouncing base class makes rapid repeated taps count
    // as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that only need a field and have no click handler.
    target.etOrderNum = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'etOrderNum'", EditText.class);
    target.warehouseTvExpress = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express, "field 'warehouseTvExpress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_ll_select_express, "field 'warehouseLlSelectExpress' and method 'onViewClicked'");
    target.warehouseLlSelectExpress = Utils.castView(view, R.id.warehouse_ll_select_express, "field 'warehouseLlSelectExpress'", LinearLayout.class);
    warehouseLlSelectExpressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseEtName = Utils.findRequiredViewAsType(source, R.id.warehouse_et_name, "field 'warehouseEtName'", EditText.class);
    target.warehouseEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_et_phone_num, "field 'warehouseEtPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_phone_num, "field 'scanPhoneNum' and method 'onViewClicked'");
    target.scanPhoneNum = Utils.castView(view, R.id.scan_phone_num, "field 'scanPhoneNum'", ImageView.class);
    scanPhoneNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_select_shelves, "field 'warehouseSelectShelves' and method 'onViewClicked'");
    target.warehouseSelectShelves = Utils.castView(view, R.id.warehouse_select_shelves, "field 'warehouseSelectShelves'", TextView.class);
    warehouseSelectShelvesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_shelves, "field 'warehouseIvSelectShelves' and method 'onViewClicked'");
    target.warehouseIvSelectShelves = Utils.castView(view, R.id.warehouse_iv_select_shelves, "field 'warehouseIvSelectShelves'", ImageView.class);
    warehouseIvSelectShelvesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_select_layer, "field 'warehouseSelectLayer' and method 'onViewClicked'");
    target.warehouseSelectLayer = Utils.castView(view, R.id.warehouse_select_layer, "field 'warehouseSelectLayer'", TextView.class);
    warehouseSelectLayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer' and method 'onViewClicked'");
    target.warehouseIvSelectLayer = Utils.castView(view, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer'", ImageView.class);
    warehouseIvSelectLayerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseTvPickupcode = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_pickupcode, "field 'warehouseTvPickupcode'", TextView.class);
    // Bound as LinearLayout, so the layout element with this id must be a LinearLayout or one of
    // its subclasses, despite the Rl in its name.
    target.warehouseRlTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_title, "field 'warehouseRlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.warehouse_tv_input_confirm, "field 'warehouseTvInputConfirm' and method 'onViewClicked'");
    target.warehouseTvInputConfirm = Utils.castView(view, R.id.warehouse_tv_input_confirm, "field 'warehouseTvInputConfirm'", TextView.class);
    warehouseTvInputConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseCbIsShowCamera = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_show_camera, "field 'warehouseCbIsShowCamera'", CheckBox.class);
    target.warehouseRlZbarview = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview, "field 'warehouseRlZbarview'", RelativeLayout.class);
    target.warehouseRlZbarviewHalf = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview_half, "field 'warehouseRlZbarviewHalf'", RelativeLayout.class);
    target.warehouseLlSwitchScan = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_switch_scan, "field 'warehouseLlSwitchScan'", LinearLayout.class);
    // This view and the light-toggle view below are bound only for clicks: nothing is written to
    // the activity, so unbind() nulls no field for them and only removes their listeners.
    view = Utils.findRequiredView(source, R.id.warehouse_iv_sound_express_num, "method 'onViewClicked'");
    warehouseIvSoundExpressNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_open_light, "method 'onViewClicked'");
    warehouseIvOpenLightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MoveWarehouseActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the binding no longer holds the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the activity's fields keeps it from holding views of a layout that is no longer
    // shown.
    target.meBack = null;
    target.etOrderNum = null;
    target.warehouseTvExpress = null;
    target.warehouseLlSelectExpress = null;
    target.warehouseEtName = null;
    target.warehouseEtPhoneNum = null;
    target.scanPhoneNum = null;
    target.warehouseSelectShelves = null;
    target.warehouseIvSelectShelves = null;
    target.warehouseSelectLayer = null;
    target.warehouseIvSelectLayer = null;
    target.warehouseTvPickupcode = null;
    target.warehouseRlTitle = null;
    target.warehouseTvInputConfirm = null;
    target.warehouseCbIsShowCamera = null;
    target.warehouseRlZbarview = null;
    target.warehouseRlZbarviewHalf = null;
    target.warehouseLlSwitchScan = null;

    // The anonymous listeners capture target, so a view still holding one would keep the activity
    // reachable. Removing them and dropping the view references breaks that link.
    meBackClickView.setOnClickListener(null);
    meBackClickView = null;
    warehouseLlSelectExpressClickView.setOnClickListener(null);
    warehouseLlSelectExpressClickView = null;
    scanPhoneNumClickView.setOnClickListener(null);
    scanPhoneNumClickView = null;
    warehouseSelectShelvesClickView.setOnClickListener(null);
    warehouseSelectShelvesClickView = null;
    warehouseIvSelectShelvesClickView.setOnClickListener(null);
    warehouseIvSelectShelvesClickView = null;
    warehouseSelectLayerClickView.setOnClickListener(null);
    warehouseSelectLayerClickView = null;
    warehouseIvSelectLayerClickView.setOnClickListener(null);
    warehouseIvSelectLayerClickView = null;
    warehouseTvInputConfirmClickView.setOnClickListener(null);
    warehouseTvInputConfirmClickView = null;
    warehouseIvSoundExpressNumClickView.setOnClickListener(null);
    warehouseIvSoundExpressNumClickView = null;
    warehouseIvOpenLightClickView.setOnClickListener(null);
    warehouseIvOpenLightClickView = null;
  }
}
