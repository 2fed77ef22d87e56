/*
 * Fills the four view fields of an IncomeLogAdapter.MyViewHolder from its row view and clears them
 * on unbind. ButterKnife.bind in the holder's constructor finds this class by name and runs its
 * constructor, which must come before any use of the fields.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class IncomeLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private IncomeLogAdapter.MyViewHolder target;

  @UiThread
  public IncomeLogAdapter$MyViewHolder_ViewBinding(IncomeLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws, with the quoted field name in the message.
    target.meTvDate = Utils.findRequiredViewAsType(source, R.id.me_tv_date, "field 'meTvDate'", TextView.class);
    target.meTvWarehouseInput = Utils.findRequiredViewAsType(source, R.id.me_tv_warehouse_input, "field 'meTvWarehouseInput'", TextView.class);
    target.meTvMoney = Utils.findRequiredViewAsType(source, R.id.me_tv_money, "field 'meTvMoney'", TextView.class);
    target.meIvTogo = Utils.findRequiredViewAsType(source, R.id.me_iv_togo, "field 'meIvTogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeLogAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvDate = null;
    target.meTvWarehouseInput = null;
    target.meTvMoney = null;
    target.meIvTogo = null;
  }
}
