/*
 * Fills the nine view fields of a withdrawal-record row holder from its item view, and nulls them
 * again on unbind. Besides the text views for values, the holder gets the three LinearLayout
 * sections, so its adapter can hide or show whole sections for each record. Every lookup happens
 * in the constructor, and unbind is allowed once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class WalletRefundAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WalletRefundAdapter.MyViewHolder target;

    public WalletRefundAdapter$MyViewHolder_ViewBinding(WalletRefundAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the row layout has no view with that
        // id or the view is of another type. A layout change therefore shows up as soon as the
        // first row is created.
        target.courierTvApplyTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply_time, "field 'courierTvApplyTime'", TextView.class);
        target.courierTvApplyMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply_money, "field 'courierTvApplyMoney'", TextView.class);
        target.courierTvRefundState = Utils.findRequiredViewAsType(source, R.id.courier_tv_refund_state, "field 'courierTvRefundState'", TextView.class);
        target.courierTvRefundMode = Utils.findRequiredViewAsType(source, R.id.courier_tv_refund_mode, "field 'courierTvRefundMode'", TextView.class);
        target.courierLlRefundMode = Utils.findRequiredViewAsType(source, R.id.courier_ll_refund_mode, "field 'courierLlRefundMode'", LinearLayout.class);
        target.courierTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_delivery_time, "field 'courierTvDeliveryTime'", TextView.class);
        target.courierLlEntryTime = Utils.findRequiredViewAsType(source, R.id.courier_ll_entry_time, "field 'courierLlEntryTime'", LinearLayout.class);
        target.courierTvFailReason = Utils.findRequiredViewAsType(source, R.id.courier_tv_fail_reason, "field 'courierTvFailReason'", TextView.class);
        target.courierLlFailReason = Utils.findRequiredViewAsType(source, R.id.courier_ll_fail_reason, "field 'courierLlFailReason'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletRefundAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the check above and throw.
        this.target = null;

        // Dropping the view references lets the holder outlive its views without keeping them.
        target.courierTvApplyTime = null;
        target.courierTvApplyMoney = null;
        target.courierTvRefundState = null;
        target.courierTvRefundMode = null;
        target.courierLlRefundMode = null;
        target.courierTvDeliveryTime = null;
        target.courierLlEntryTime = null;
        target.courierTvFailReason = null;
        target.courierLlFailReason = null;
    }
}
