/*
 * Connects each view field of ApplyCooperativeAdapter.MyViewHolder to its view in a row layout,
 * and clears those fields again. ButterKnife.bind in MyViewHolder creates this class. Its
 * constructor looks up each of the ten ids under the row view and casts the result to the declared
 * type. unbind later nulls the holder fields and drops the holder reference. The ids must exist in
 * the row layout, and the field names must match the holder's fields exactly.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class ApplyCooperativeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings were already cleared.
   */
  private ApplyCooperativeAdapter.MyViewHolder target;
  
  public ApplyCooperativeAdapter$MyViewHolder_ViewBinding(ApplyCooperativeAdapter.MyViewHolder target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and the quoted field name appears in that error message.
    target.courierTvShopNum = Utils.findRequiredViewAsType(view, R.id.courier_tv_shop_num, "field 'courierTvShopNum'", TextView.class);
    target.courierTvState = Utils.findRequiredViewAsType(view, R.id.courier_tv_state, "field 'courierTvState'", TextView.class);
    target.courierTvShopName = Utils.findRequiredViewAsType(view, R.id.courier_tv_shop_name, "field 'courierTvShopName'", TextView.class);
    target.courierTvShopAddress = Utils.findRequiredViewAsType(view, R.id.courier_tv_shop_address, "field 'courierTvShopAddress'", TextView.class);
    target.courierTvEndReason = Utils.findRequiredViewAsType(view, R.id.courier_tv_end_reason, "field 'courierTvEndReason'", TextView.class);
    target.courierLlEndReason = Utils.findRequiredViewAsType(view, R.id.courier_ll_end_reason, "field 'courierLlEndReason'", LinearLayout.class);
    target.courierTvEndState = Utils.findRequiredViewAsType(view, R.id.courier_tv_end_state, "field 'courierTvEndState'", TextView.class);
    target.courierTvApply = Utils.findRequiredViewAsType(view, R.id.courier_tv_apply, "field 'courierTvApply'", TextView.class);
    target.courierLlBottom = Utils.findRequiredViewAsType(view, R.id.courier_ll_bottom, "field 'courierLlBottom'", LinearLayout.class);
    target.courierLlDetail = Utils.findRequiredViewAsType(view, R.id.courier_ll_detail, "field 'courierLlDetail'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    // The target is copied to a local and then cleared before the fields are nulled, so a second
    // unbind reaches the exception below.
    ApplyCooperativeAdapter.MyViewHolder myViewHolder = this.target;
    if (myViewHolder != null) {
      this.target = null;
      myViewHolder.courierTvShopNum = null;
      myViewHolder.courierTvState = null;
      myViewHolder.courierTvShopName = null;
      myViewHolder.courierTvShopAddress = null;
      myViewHolder.courierTvEndReason = null;
      myViewHolder.courierLlEndReason = null;
      myViewHolder.courierTvEndState = null;
      myViewHolder.courierTvApply = null;
      myViewHolder.courierLlBottom = null;
      myViewHolder.courierLlDetail = null;
      return;
    } 
    // A repeated unbind ends here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
