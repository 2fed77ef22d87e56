/*
 * Looks up the four child views of a CourierInputLogAdapter row by id and stores them in the
 * holder's fields, then nulls them again on unbind. The constructor does all the lookups at once,
 * and unbind may run only once after it, because the first call clears the held target.
 */
package com.prisalin.honeypot.service.courier.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CourierInputLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourierInputLogAdapter.MyViewHolder target;

  public CourierInputLogAdapter$MyViewHolder_ViewBinding(CourierInputLogAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the row layout lacks the id or the
    // view has another type, so layout ids and these lookups must change together.
    target.meTvDate = Utils.findRequiredViewAsType(source, R.id.courier_tv_date, "field 'meTvDate'", TextView.class);
    target.meTvWarehouseInput = Utils.findRequiredViewAsType(source, R.id.courier_tv_warehouse_input, "field 'meTvWarehouseInput'", TextView.class);
    target.meTvMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_money, "field 'meTvMoney'", TextView.class);
    target.meIvTogo = Utils.findRequiredViewAsType(source, R.id.courier_iv_togo, "field 'meIvTogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourierInputLogAdapter.MyViewHolder target = this.target;
    // target is nulled on the line below, so a second unbind reaches this check and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvDate = null;
    target.meTvWarehouseInput = null;
    target.meTvMoney = null;
    target.meIvTogo = null;
  }
}
