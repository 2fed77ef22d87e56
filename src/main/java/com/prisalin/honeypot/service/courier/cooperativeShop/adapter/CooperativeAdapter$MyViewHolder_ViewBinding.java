/*
 * Looks up the twelve row views of a CooperativeAdapter.MyViewHolder in the inflated item view by
 * resource id, stores them in the holder's fields, and has unbind set those fields back to null.
 * The constructor must run before the adapter reads any holder field. Unbind can succeed only once
 * per binding, because a second call finds the target already cleared and throws.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CooperativeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder; null after unbind marks this binding as spent.
   */
  private CooperativeAdapter.MyViewHolder target;

  public CooperativeAdapter$MyViewHolder_ViewBinding(CooperativeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. The quoted string
    // names the field in the error raised when a required view is absent, so every id here must
    // exist in the item layout.
    target.courierTvShopNum = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_num, "field 'courierTvShopNum'", TextView.class);
    target.courierTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.courier_tv_express_company, "field 'courierTvExpressCompany'", TextView.class);
    target.courierTvState = Utils.findRequiredViewAsType(source, R.id.courier_tv_state, "field 'courierTvState'", TextView.class);
    target.courierTvShopName = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_name, "field 'courierTvShopName'", TextView.class);
    target.courierTvShopAddress = Utils.findRequiredViewAsType(source, R.id.courier_tv_shop_address, "field 'courierTvShopAddress'", TextView.class);
    target.courierTvEndReason = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_reason, "field 'courierTvEndReason'", TextView.class);
    target.courierLlEndReason = Utils.findRequiredViewAsType(source, R.id.courier_ll_end_reason, "field 'courierLlEndReason'", LinearLayout.class);
    target.courierTvPrice = Utils.findRequiredViewAsType(source, R.id.courier_tv_price, "field 'courierTvPrice'", TextView.class);
    target.courierTvEndState = Utils.findRequiredViewAsType(source, R.id.courier_tv_end_state, "field 'courierTvEndState'", TextView.class);
    target.courierTvApply = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply, "field 'courierTvApply'", TextView.class);
    target.courierLlBottom = Utils.findRequiredViewAsType(source, R.id.courier_ll_bottom, "field 'courierLlBottom'", LinearLayout.class);
    target.courierLlDetail = Utils.findRequiredViewAsType(source, R.id.courier_ll_detail, "field 'courierLlDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CooperativeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the null check above
    // instead of nulling an already cleared holder again.
    this.target = null;

    target.courierTvShopNum = null;
    target.courierTvExpressCompany = null;
    target.courierTvState = null;
    target.courierTvShopName = null;
    target.courierTvShopAddress = null;
    target.courierTvEndReason = null;
    target.courierLlEndReason = null;
    target.courierTvPrice = null;
    target.courierTvEndState = null;
    target.courierTvApply = null;
    target.courierLlBottom = null;
    target.courierLlDetail = null;
  }
}
