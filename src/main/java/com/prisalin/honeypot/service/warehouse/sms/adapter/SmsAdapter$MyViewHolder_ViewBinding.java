/*
 * Finds the seven views of one SMS list row under the row's root view and stores them into a
 * SmsAdapter.MyViewHolder, and unbind clears them again. The constructor fails through
 * Utils.findRequiredViewAsType if an id is absent from the layout or has the wrong view class.
 * unbind may run only once per instance, because a second call finds the target already cleared
 * and throws.
 */
package com.prisalin.honeypot.service.warehouse.sms.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class SmsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, then null, which is how unbind detects a repeat call.
   */
  private SmsAdapter.MyViewHolder target;

  public SmsAdapter$MyViewHolder_ViewBinding(SmsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each quoted string names the field for the library's error message when that id cannot be
    // found or cast.
    target.warehouseTvOrderNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_order_num, "field 'warehouseTvOrderNum'", TextView.class);
    target.warehouseTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express_company, "field 'warehouseTvExpressCompany'", TextView.class);
    target.warehouseTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_phone_num, "field 'warehouseTvPhoneNum'", TextView.class);
    target.warehouseIvEditPhone = Utils.findRequiredViewAsType(source, R.id.warehouse_iv_edit_phone, "field 'warehouseIvEditPhone'", ImageView.class);
    target.warehouseTvOutHint = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_out_hint, "field 'warehouseTvOutHint'", TextView.class);
    target.warehouseLlEditPhone = Utils.findRequiredViewAsType(source, R.id.warehouse_ll_edit_phone, "field 'warehouseLlEditPhone'", LinearLayout.class);
    target.warehouseTvTakeNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_take_num, "field 'warehouseTvTakeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind throws instead of running over an already
    // released holder.
    this.target = null;

    // Nulling these fields drops the holder's references to the row's views.
    target.warehouseTvOrderNum = null;
    target.warehouseTvExpressCompany = null;
    target.warehouseTvPhoneNum = null;
    target.warehouseIvEditPhone = null;
    target.warehouseTvOutHint = null;
    target.warehouseLlEditPhone = null;
    target.warehouseTvTakeNum = null;
  }
}
