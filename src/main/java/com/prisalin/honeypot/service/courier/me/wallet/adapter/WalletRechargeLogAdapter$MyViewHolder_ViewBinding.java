/*
 * Fills the three view fields of a recharge-log row holder from its item view, and clears them
 * again on unbind. The constructor does every lookup at once, and unbind may run only once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class WalletRechargeLogAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WalletRechargeLogAdapter.MyViewHolder target;

    public WalletRechargeLogAdapter$MyViewHolder_ViewBinding(WalletRechargeLogAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks that id or holds another view
        // type there.
        target.courierIvTitle = Utils.findRequiredViewAsType(source, R.id.courier_iv_title, "field 'courierIvTitle'", ImageView.class);
        target.courierTvTime = Utils.findRequiredViewAsType(source, R.id.courier_tv_time, "field 'courierTvTime'", TextView.class);
        target.courierTvMoney = Utils.findRequiredViewAsType(source, R.id.courier_tv_money, "field 'courierTvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletRechargeLogAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courierIvTitle = null;
        target.courierTvTime = null;
        target.courierTvMoney = null;
    }
}
