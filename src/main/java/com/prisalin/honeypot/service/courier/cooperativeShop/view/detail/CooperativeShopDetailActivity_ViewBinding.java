/*
 * Connects the activity's fields and clicks to its layout. The constructor looks up every bound id
 * under a source view, checks its type and stores it in the target's fields. The back and confirm
 * views are routed to target.onClick through debouncing listeners. unbind undoes this once,
 * nulling the fields and detaching both listeners.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CooperativeShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value is also the sign that the bindings are already gone.
   */
  private CooperativeShopDetailActivity target;

  /**
   * The clickable views are kept here as well, because unbind nulls the target's fields before it
   * removes their listeners.
   */
  private View meBackView;

  private View courierTvConfirmView;

  @UiThread
  public CooperativeShopDetailActivity_ViewBinding(CooperativeShopDetailActivity target) {
    // The activity form uses the window's decor view as root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperativeShopDetailActivity_ViewBinding(final CooperativeShopDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from source; castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The debouncing wrapper drops repeat clicks until the main thread re-enables it, and only
    // then calls onClick, which applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The display-only views need no listener, so lookup and type check are done in one
    // findRequiredViewAsType call.
    target.courierTvShopNum = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_num, "field 'courierTvShopNum'", TextView.class);
    target.courierTvShopName = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_name, "field 'courierTvShopName'", TextView.class);
    target.courierTvShopAddress = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_address, "field 'courierTvShopAddress'", TextView.class);
    target.courierTvApplyTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply_time, "field 'courierTvApplyTime'", TextView.class);
    target.courierTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.courier_tv_express_company, "field 'courierTvExpressCompany'", TextView.class);
    target.courierTvPrice = Utils.findRequiredViewAsType(source, R.id.courier_tv_price, "field 'courierTvPrice'", TextView.class);
    target.courierTvCooperativeState = Utils.findRequiredViewAsType(source, R.id.courier_tv_cooperative_state, "field 'courierTvCooperativeState'", TextView.class);
    target.courierTvAuditTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_audit_time, "field 'courierTvAuditTime'", TextView.class);
    target.courierTvEndTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_time, "field 'courierTvEndTime'", TextView.class);
    target.courierTvEndReason = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_reason, "field 'courierTvEndReason'", TextView.class);
    // Same pattern as the back button: both views share target.onClick, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.courier_tv_confirm, "field 'courierTvConfirm' and method 'onClick'");
    target.courierTvConfirm = Utils.castView(view, R.id.courier_tv_confirm, "field 'courierTvConfirm'", TextView.class);
    courierTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.courierRlConfirm = Utils.findRequiredViewAsType(source, R.id.courier_rl_confirm, "field 'courierRlConfirm'", RelativeLayout.class);
    target.courierLlAuditTime = Utils.findRequiredViewAsType(source, R.id.courier_ll_audit_time, "field 'courierLlAuditTime'", LinearLayout.class);
    target.courierLlEndTime = Utils.findRequiredViewAsType(source, R.id.courier_ll_end_time, "field 'courierLlEndTime'", LinearLayout.class);
    target.courierLlEndReason = Utils.findRequiredViewAsType(source, R.id.courier_ll_end_reason, "field 'courierLlEndReason'", LinearLayout.class);
    target.courierTvFinishTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_finish_time, "field 'courierTvFinishTime'", TextView.class);
    target.courierLlFinishTime = Utils.findRequiredViewAsType(source, R.id.courier_ll_finish_time, "field 'courierLlFinishTime'", LinearLayout.class);
    target.courierLlCooperativeState = Utils.findRequiredViewAsType(source, R.id.courier_ll_cooperative_state, "field 'courierLlCooperativeState'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperativeShopDetailActivity target = this.target;
    // A second unbind fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above catches any later call.
    this.target = null;

    target.meBack = null;
    target.courierTvShopNum = null;
    target.courierTvShopName = null;
    target.courierTvShopAddress = null;
    target.courierTvApplyTime = null;
    target.courierTvExpressCompany = null;
    target.courierTvPrice = null;
    target.courierTvCooperativeState = null;
    target.courierTvAuditTime = null;
    target.courierTvEndTime = null;
    target.courierTvEndReason = null;
    target.courierTvConfirm = null;
    target.courierRlConfirm = null;
    target.courierLlAuditTime = null;
    target.courierLlEndTime = null;
    target.courierLlEndReason = null;
    target.courierTvFinishTime = null;
    target.courierLlFinishTime = null;
    target.courierLlCooperativeState = null;

    // Removing the listeners stops these views from calling back into the activity once it is
    // unbound.
    meBackView.setOnClickListener(null);
    meBackView = null;
    courierTvConfirmView.setOnClickListener(null);
    courierTvConfirmView = null;
  }
}
