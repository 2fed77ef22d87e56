/*
 * Connects CheckErrorDetailActivity to its layout: each view is found by id in a root view, cast
 * to its field type and stored in the matching activity field. Six of these views also get a
 * debouncing click listener that forwards to onViewClicked. unbind reverses the work, clearing
 * every field and detaching every listener. The constructor must run on the UI thread after the
 * layout is in place, and unbind may run only once per binding.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class CheckErrorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind and used there to catch a second call.
   */
  private CheckErrorDetailActivity target;

  /**
   * The clickable views are held here so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View meBackClickView;

  private View expressNumberIconClickView;

  private View expressNumClickView;

  private View callPhoneIconClickView;

  private View callPhoneClickView;

  private View confirmHandleClickView;

  @UiThread
  public CheckErrorDetailActivity_ViewBinding(CheckErrorDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckErrorDetailActivity_ViewBinding(final CheckErrorDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before storing it.
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one is
    // handled; onViewClicked then adds its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are found and cast in one step, and are not kept in this binding.
    target.warehouseTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express_company, "field 'warehouseTvExpressCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_iv_express_number, "field 'warehouseIvExpressNumber' and method 'onViewClicked'");
    target.warehouseIvExpressNumber = Utils.castView(view, R.id.warehouse_iv_express_number, "field 'warehouseIvExpressNumber'", ImageView.class);
    expressNumberIconClickView = view;
    // Icon and text of the express number share one handler, so a click on either copies the
    // number.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The express number text is both a display field and a click target.
    view = Utils.findRequiredView(source, R.id.warehouse_tv_express_num, "field 'warehouseTvExpressNum' and method 'onViewClicked'");
    target.warehouseTvExpressNum = Utils.castView(view, R.id.warehouse_tv_express_num, "field 'warehouseTvExpressNum'", TextView.class);
    expressNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.warehouseTvInputParcel = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_input_parcel, "field 'warehouseTvInputParcel'", TextView.class);
    target.warehouseTvPickupCode = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_pickup_code, "field 'warehouseTvPickupCode'", TextView.class);
    target.warehouseTvCheckState = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_check_state, "field 'warehouseTvCheckState'", TextView.class);
    target.warehouseTvCheckTime = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_check_time, "field 'warehouseTvCheckTime'", TextView.class);
    target.warehouseTvHandleState = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_handle_state, "field 'warehouseTvHandleState'", TextView.class);
    target.warehouseTvHandleTime = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_handle_time, "field 'warehouseTvHandleTime'", TextView.class);
    target.warehouseTvName = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_name, "field 'warehouseTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.warehouse_iv_call_phone, "field 'warehouseIvCallPhone' and method 'onViewClicked'");
    target.warehouseIvCallPhone = Utils.castView(view, R.id.warehouse_iv_call_phone, "field 'warehouseIvCallPhone'", ImageView.class);
    callPhoneIconClickView = view;
    // The phone icon and the phone text both forward to the same handler, which dials the number.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouse_tv_call_phone, "field 'warehouseTvCallPhone' and method 'onViewClicked'");
    target.warehouseTvCallPhone = Utils.castView(view, R.id.warehouse_tv_call_phone, "field 'warehouseTvCallPhone'", TextView.class);
    callPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button is the only view whose click reaches the view model.
    view = Utils.findRequiredView(source, R.id.warehouse_tv_confirm_handle, "field 'warehouseTvConfirmHandle' and method 'onViewClicked'");
    target.warehouseTvConfirmHandle = Utils.castView(view, R.id.warehouse_tv_confirm_handle, "field 'warehouseTvConfirmHandle'", TextView.class);
    confirmHandleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only and are just stored on the activity.
    target.warehouseRlConfirm = Utils.findRequiredViewAsType(source, R.id.warehouse_rl_confirm, "field 'warehouseRlConfirm'", RelativeLayout.class);
    target.warehouseTvShelfLayer = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_shelf_layer, "field 'warehouseTvShelfLayer'", TextView.class);
    target.warehouseIvProcess = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_process, "field 'warehouseIvProcess'", ImageView.class);
    target.warehouseTvProcessTitle2 = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_process_title2, "field 'warehouseTvProcessTitle2'", TextView.class);
    target.warehouseTvProcessTitle1 = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_process_title1, "field 'warehouseTvProcessTitle1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckErrorDetailActivity target = this.target;
    // A second unbind fails fast instead of detaching listeners from views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call always hits the check above.
    this.target = null;

    // Nulling every view field drops the activity's references to the views of this layout.
    target.meBack = null;
    target.warehouseTvExpressCompany = null;
    target.warehouseIvExpressNumber = null;
    target.warehouseTvExpressNum = null;
    target.warehouseTvInputParcel = null;
    target.warehouseTvPickupCode = null;
    target.warehouseTvCheckState = null;
    target.warehouseTvCheckTime = null;
    target.warehouseTvHandleState = null;
    target.warehouseTvHandleTime = null;
    target.warehouseTvName = null;
    target.warehouseIvCallPhone = null;
    target.warehouseTvCallPhone = null;
    target.warehouseTvConfirmHandle = null;
    target.warehouseRlConfirm = null;
    target.warehouseTvShelfLayer = null;
    target.warehouseIvProcess = null;
    target.warehouseTvProcessTitle2 = null;
    target.warehouseTvProcessTitle1 = null;

    // Each anonymous listener holds the activity, so removing it breaks the path from the view
    // back to the activity.
    meBackClickView.setOnClickListener(null);
    meBackClickView = null;
    expressNumberIconClickView.setOnClickListener(null);
    expressNumberIconClickView = null;
    expressNumClickView.setOnClickListener(null);
    expressNumClickView = null;
    callPhoneIconClickView.setOnClickListener(null);
    callPhoneIconClickView = null;
    callPhoneClickView.setOnClickListener(null);
    callPhoneClickView = null;
    confirmHandleClickView.setOnClickListener(null);
    confirmHandleClickView = null;
  }
}
