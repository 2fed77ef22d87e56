/*
 * Fills the four view fields of a withdrawal-log row holder from its item view, and clears them on
 * unbind, which may run only once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class WalletRefundLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WalletRefundLogAdapter.MyViewHolder target;

    public WalletRefundLogAdapter$MyViewHolder_ViewBinding(WalletRefundLogAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view for any of these ids makes the lookup throw, with the
        // field name in its message.
        target.courierTvTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_time, "field 'courierTvTime'", TextView.class);
        target.courierTvApplyMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_apply_money, "field 'courierTvApplyMoney'", TextView.class);
        target.courierTvRefundState = Utils.findRequiredViewAsType(source, R.id.courier_tv_refund_state, "field 'courierTvRefundState'", TextView.class);
        target.courierIvTogo = Utils.findRequiredViewAsType(source, R.id.courier_iv_togo, "field 'courierIvTogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        WalletRefundLogAdapter.MyViewHolder target = this.target;
        // Setting target to null right after the check makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courierTvTime = null;
        target.courierTvApplyMoney = null;
        target.courierTvRefundState = null;
        // Nulling all four fields drops the holder's hold on the row's views.
        target.courierIvTogo = null;
    }
}
