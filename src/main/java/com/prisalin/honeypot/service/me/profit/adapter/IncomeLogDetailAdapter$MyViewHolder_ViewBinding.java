/*
 * Connects the income log detail row to its view holder: the constructor finds seven views in the
 * inflated row by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. unbind must follow the constructor and works only once.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class IncomeLogDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private IncomeLogDetailAdapter.MyViewHolder target;

  public IncomeLogDetailAdapter$MyViewHolder_ViewBinding(IncomeLogDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id, or if
    // the view has another type.
    target.meTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.me_tv_express_company, "field 'meTvExpressCompany'", TextView.class);
    target.meTvWarehouseInput = Utils.findRequiredViewAsType(source, R.id.me_tv_warehouse_input, "field 'meTvWarehouseInput'", TextView.class);
    target.meTvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.me_tv_income_money, "field 'meTvIncomeMoney'", TextView.class);
    target.meTvWarehouseRefund = Utils.findRequiredViewAsType(source, R.id.me_tv_warehouse_refund, "field 'meTvWarehouseRefund'", TextView.class);
    target.meTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.me_tv_refund_money, "field 'meTvRefundMoney'", TextView.class);
    target.meTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.me_tv_total_money, "field 'meTvTotalMoney'", TextView.class);
    target.meIvTogo = Utils.findRequiredViewAsType(source, R.id.me_iv_togo, "field 'meIvTogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomeLogDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call finds null above and throws.
    this.target = null;

    target.meTvExpressCompany = null;
    target.meTvWarehouseInput = null;
    target.meTvIncomeMoney = null;
    target.meTvWarehouseRefund = null;
    target.meTvRefundMoney = null;
    target.meTvTotalMoney = null;
    target.meIvTogo = null;
  }
}
