/*
 * Fills the view fields of an InComeAdapter.MyViewHolder from its row view and clears them again.
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by its name and runs
 * its constructor, which looks up each of the thirteen fields by id in the source view. unbind()
 * then nulls the same thirteen fields. The constructor must run before the holder reads any field,
 * and unbind may succeed only once.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class InComeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private InComeAdapter.MyViewHolder target;

  @UiThread
  public InComeAdapter$MyViewHolder_ViewBinding(InComeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is missing
    // from the row layout or the view there is of another class, so a layout change breaks row
    // creation instead of leaving a null field.
    target.meCheckboxCheck = Utils.findRequiredViewAsType(source, R.id.me_checkbox_check, "field 'meCheckboxCheck'", CheckBox.class);
    target.meLlCheck = Utils.findRequiredViewAsType(source, R.id.me_ll_check, "field 'meLlCheck'", LinearLayout.class);
    target.meTvName = Utils.findRequiredViewAsType(source, R.id.me_tv_name, "field 'meTvName'", TextView.class);
    target.meTvTime = Utils.findRequiredViewAsType(source, R.id.me_tv_time, "field 'meTvTime'", TextView.class);
    target.meTvPayState = Utils.findRequiredViewAsType(source, R.id.me_tv_pay_state, "field 'meTvPayState'", TextView.class);
    target.meTvPrice = Utils.findRequiredViewAsType(source, R.id.me_tv_price, "field 'meTvPrice'", TextView.class);
    target.meTvExpressNum = Utils.findRequiredViewAsType(source, R.id.me_tv_express_num, "field 'meTvExpressNum'", TextView.class);
    target.meTvPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_phone, "field 'meTvPhone'", TextView.class);
    target.meTvFailReason = Utils.findRequiredViewAsType(source, R.id.me_tv_fail_reason, "field 'meTvFailReason'", TextView.class);
    target.meTvDeduction = Utils.findRequiredViewAsType(source, R.id.me_tv_deduction, "field 'meTvDeduction'", TextView.class);
    target.meTvShopName = Utils.findRequiredViewAsType(source, R.id.me_tv_shop_name, "field 'meTvShopName'", TextView.class);
    target.meLlShopName = Utils.findRequiredViewAsType(source, R.id.me_ll_shop_name, "field 'meLlShopName'", LinearLayout.class);
    target.meLlBottom = Utils.findRequiredViewAsType(source, R.id.me_ll_bottom, "field 'meLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meCheckboxCheck = null;
    target.meLlCheck = null;
    target.meTvName = null;
    target.meTvTime = null;
    target.meTvPayState = null;
    target.meTvPrice = null;
    target.meTvExpressNum = null;
    target.meTvPhone = null;
    target.meTvFailReason = null;
    target.meTvDeduction = null;
    target.meTvShopName = null;
    target.meLlShopName = null;
    target.meLlBottom = null;
  }
}
