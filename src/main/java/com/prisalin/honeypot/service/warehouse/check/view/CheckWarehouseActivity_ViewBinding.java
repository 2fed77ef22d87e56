/*
 * Binds the views of a CheckWarehouseActivity layout to the activity's fields and sends clicks on
 * twelve of those views to the activity's single onViewClicked(View) handler, under Butter Knife's
 * Unbinder contract. All binding happens in the constructor: each view is looked up in the source
 * hierarchy by resource id and cast to its widget type, then stored on the target. Clickable views
 * also get a debouncing listener and are kept in a private field here. unbind() may run once,
 * after a completed bind; it nulls every target field, detaches each stored listener and drops the
 * held views, so the activity and its view tree can be released.
 */
package com.prisalin.honeypot.service.warehouse.check.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class CheckWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private CheckWarehouseActivity target;

  /**
   * Kept only so unbind() can remove the click listener; each of the view* fields below follows
   * the same pattern, one per view that forwards clicks.
   */
  private View viewMeBack;

  private View viewWarehouseRlShelve;

  private View viewWarehouseRlParcel;

  private View viewWarehouseTvSelectShelf;

  private View viewWarehouseIvSelectShelf;

  private View viewWarehouseTvSelectLayer;

  private View viewWarehouseIvSelectLayer;

  private View viewWarehouseBtnSearchSingle;

  private View viewWarehouseSelectInventory;

  private View viewWarehouseConfirmInventory;

  private View viewWarehouseBtnCheckError;

  /**
   * Unlike the other eleven clickable views, this one has no matching field on the activity, so
   * this reference is the only one the binding holds, and it is used solely to clear the listener.
   */
  private View viewWarehouseIvOpenLight;

  /**
   * Binds against the window's decor view, so every id below must exist in the activity's current
   * content; the layout has to be set before this runs, or the first required lookup throws.
   */
  public CheckWarehouseActivity_ViewBinding(CheckWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id or wrong widget type throws out of the
   * constructor, leaving every later field unset and no listeners attached past that point.
   */
  public CheckWarehouseActivity_ViewBinding(final CheckWarehouseActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message thrown when the id is absent from
    // the hierarchy.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView, so a layout mismatch fails here
    // with a readable message rather than later at a field access.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    viewMeBack = view;
    // DebouncingOnClickListener suppresses clicks that follow in quick succession, so a fast
    // double tap reaches onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onViewClicked receives the view and
        // can tell the twelve sources apart by its id.
        target.onViewClicked(v);
      }
    });
    // Display-only views like this count text use findRequiredViewAsType, which does the lookup
    // and cast in one step, and keep no extra reference here because they carry no listener to
    // clear.
    target.warehouseTvShelveCount = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_shelve_count, "field 'warehouseTvShelveCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_rl_shelve, "field 'warehouseRlShelve' and method 'onViewClicked'");
    target.warehouseRlShelve = Utils.castView(view, R.id.warehouse_rl_shelve, "field 'warehouseRlShelve'", RelativeLayout.class);
    viewWarehouseRlShelve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseTvParcelCount = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_parcel_count, "field 'warehouseTvParcelCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_rl_parcel, "field 'warehouseRlParcel' and method 'onViewClicked'");
    target.warehouseRlParcel = Utils.castView(view, R.id.warehouse_rl_parcel, "field 'warehouseRlParcel'", RelativeLayout.class);
    viewWarehouseRlParcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title layout is bound as a field only; taps on it are not routed to onViewClicked.
    target.warehouseRlTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_title, "field 'warehouseRlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.warehouse_tv_select_shelf, "field 'warehouseTvSelectShelf' and method 'onViewClicked'");
    target.warehouseTvSelectShelf = Utils.castView(view, R.id.warehouse_tv_select_shelf, "field 'warehouseTvSelectShelf'", TextView.class);
    viewWarehouseTvSelectShelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_shelf, "field 'warehouseIvSelectShelf' and method 'onViewClicked'");
    target.warehouseIvSelectShelf = Utils.castView(view, R.id.warehouse_iv_select_shelf, "field 'warehouseIvSelectShelf'", ImageView.class);
    viewWarehouseIvSelectShelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_tv_select_layer, "field 'warehouseTvSelectLayer' and method 'onViewClicked'");
    target.warehouseTvSelectLayer = Utils.castView(view, R.id.warehouse_tv_select_layer, "field 'warehouseTvSelectLayer'", TextView.class);
    viewWarehouseTvSelectLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer' and method 'onViewClicked'");
    target.warehouseIvSelectLayer = Utils.castView(view, R.id.warehouse_iv_select_layer, "field 'warehouseIvSelectLayer'", ImageView.class);
    viewWarehouseIvSelectLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_btn_search_single, "field 'warehouseBtnSearchSingle' and method 'onViewClicked'");
    target.warehouseBtnSearchSingle = Utils.castView(view, R.id.warehouse_btn_search_single, "field 'warehouseBtnSearchSingle'", Button.class);
    viewWarehouseBtnSearchSingle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_select_inventory, "field 'warehouseSelectInventory' and method 'onViewClicked'");
    target.warehouseSelectInventory = Utils.castView(view, R.id.warehouse_select_inventory, "field 'warehouseSelectInventory'", TextView.class);
    viewWarehouseSelectInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_confirm_inventory, "field 'warehouseConfirmInventory' and method 'onViewClicked'");
    target.warehouseConfirmInventory = Utils.castView(view, R.id.warehouse_confirm_inventory, "field 'warehouseConfirmInventory'", TextView.class);
    viewWarehouseConfirmInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views and the four after the check-error button are display-only fields, bound
    // without listeners and only nulled in unbind().
    target.meIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_many_empty_hint, "field 'meIvManyEmptyHint'", ImageView.class);
    target.warehouseCbIsShowCamera = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_is_show_camera, "field 'warehouseCbIsShowCamera'", CheckBox.class);
    target.warehouseRlBottom = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_bottom, "field 'warehouseRlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.warehouse_btn_check_error, "field 'warehouseBtnCheckError' and method 'onViewClicked'");
    target.warehouseBtnCheckError = Utils.castView(view, R.id.warehouse_btn_check_error, "field 'warehouseBtnCheckError'", TextView.class);
    viewWarehouseBtnCheckError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseTvLayer = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_layer, "field 'warehouseTvLayer'", TextView.class);
    target.warehouseLlSwitchScan = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_switch_scan, "field 'warehouseLlSwitchScan'", LinearLayout.class);
    target.warehouseRlZbarview = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview, "field 'warehouseRlZbarview'", RelativeLayout.class);
    target.warehouseRlZbarviewHalf = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_zbarview_half, "field 'warehouseRlZbarviewHalf'", RelativeLayout.class);
    // Bound for its click alone, so the description names only the method; no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.warehouse_iv_open_light, "method 'onViewClicked'");
    viewWarehouseIvOpenLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a repeated call
    // hit the null check and throw "Bindings already cleared." instead of running the cleanup
    // twice.
    CheckWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbinding.
    target.meBack = null;
    target.warehouseTvShelveCount = null;
    target.warehouseRlShelve = null;
    target.warehouseTvParcelCount = null;
    target.warehouseRlParcel = null;
    target.warehouseRlTitle = null;
    target.warehouseTvSelectShelf = null;
    target.warehouseIvSelectShelf = null;
    target.warehouseTvSelectLayer = null;
    target.warehouseIvSelectLayer = null;
    target.warehouseBtnSearchSingle = null;
    target.warehouseSelectInventory = null;
    target.warehouseConfirmInventory = null;
    target.meIvManyEmptyHint = null;
    target.warehouseCbIsShowCamera = null;
    target.warehouseRlBottom = null;
    target.warehouseBtnCheckError = null;
    target.warehouseTvLayer = null;
    target.warehouseLlSwitchScan = null;
    target.warehouseRlZbarview = null;
    target.warehouseRlZbarviewHalf = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target; these stored views are non-null here only because the constructor finished
    // every lookup.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewWarehouseRlShelve.setOnClickListener(null);
    viewWarehouseRlShelve = null;
    viewWarehouseRlParcel.setOnClickListener(null);
    viewWarehouseRlParcel = null;
    viewWarehouseTvSelectShelf.setOnClickListener(null);
    viewWarehouseTvSelectShelf = null;
    viewWarehouseIvSelectShelf.setOnClickListener(null);
    viewWarehouseIvSelectShelf = null;
    viewWarehouseTvSelectLayer.setOnClickListener(null);
    viewWarehouseTvSelectLayer = null;
    viewWarehouseIvSelectLayer.setOnClickListener(null);
    viewWarehouseIvSelectLayer = null;
    viewWarehouseBtnSearchSingle.setOnClickListener(null);
    viewWarehouseBtnSearchSingle = null;
    viewWarehouseSelectInventory.setOnClickListener(null);
    viewWarehouseSelectInventory = null;
    viewWarehouseConfirmInventory.setOnClickListener(null);
    viewWarehouseConfirmInventory = null;
    viewWarehouseBtnCheckError.setOnClickListener(null);
    viewWarehouseBtnCheckError = null;
    viewWarehouseIvOpenLight.setOnClickListener(null);
    viewWarehouseIvOpenLight = null;
  }
}
