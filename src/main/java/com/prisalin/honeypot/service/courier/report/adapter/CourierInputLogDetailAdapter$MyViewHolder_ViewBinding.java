/*
 * Looks up the eight child views of a CourierInputLogDetailAdapter row (one LinearLayout, six
 * TextViews and one ImageView) and stores them in the holder's fields. unbind nulls the held
 * target and every field. All lookups happen in the constructor, and unbind may run only once
 * after it.
 */
package com.prisalin.honeypot.service.courier.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CourierInputLogDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourierInputLogDetailAdapter.MyViewHolder target;

  public CourierInputLogDetailAdapter$MyViewHolder_ViewBinding(
      CourierInputLogDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the row layout lacks the id or holds
    // a view of another type, so the layout and these ids must stay in step.
    target.courierLlMessage = Utils.findRequiredViewAsType(source, R.id.courier_ll_message, "field 'courierLlMessage'", LinearLayout.class);
    target.courierTvStationName = Utils.findRequiredViewAsType(source, R.id.courier_tv_station_name, "field 'courierTvStationName'", TextView.class);
    target.courierTvWarehouseInput = Utils.findRequiredViewAsType(source, R.id.courier_tv_warehouse_input, "field 'courierTvWarehouseInput'", TextView.class);
    target.courierTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_total_money, "field 'courierTvTotalMoney'", TextView.class);
    target.courierTvWarehouseRefund = Utils.findRequiredViewAsType(source, R.id.courier_tv_warehouse_refund, "field 'courierTvWarehouseRefund'", TextView.class);
    target.courierTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_refund_money, "field 'courierTvRefundMoney'", TextView.class);
    target.courierTvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_income_money, "field 'courierTvIncomeMoney'", TextView.class);
    target.courierIvTogo = Utils.findRequiredViewAsType(source, R.id.courier_iv_togo, "field 'courierIvTogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourierInputLogDetailAdapter.MyViewHolder target = this.target;
    // target is nulled just below, so a repeated unbind reaches this check and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbind.
    target.courierLlMessage = null;
    target.courierTvStationName = null;
    target.courierTvWarehouseInput = null;
    target.courierTvTotalMoney = null;
    target.courierTvWarehouseRefund = null;
    target.courierTvRefundMoney = null;
    target.courierTvIncomeMoney = null;
    target.courierIvTogo = null;
  }
}
