/*
 * Looks up the holder's three text views in a row view and assigns them to its fields, then on
 * unbind clears those fields and drops the holder reference.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CooperativeShopDetailAdapter$MyHolder_ViewBinding implements Unbinder {
    private CooperativeShopDetailAdapter.MyHolder target;

    public CooperativeShopDetailAdapter$MyHolder_ViewBinding(CooperativeShopDetailAdapter.MyHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the row or the view is
        // not a TextView, so a layout change shows up when the row is bound.
        target.courierTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.courier_tv_express_company, "field 'courierTvExpressCompany'", TextView.class);
        target.courierTvPrice = Utils.findRequiredViewAsType(source, R.id.courier_tv_price, "field 'courierTvPrice'", TextView.class);
        target.courierTvCooperativeState = Utils.findRequiredViewAsType(source, R.id.courier_tv_cooperative_state, "field 'courierTvCooperativeState'", TextView.class);
    }

    @Override
    public void unbind() {
        CooperativeShopDetailAdapter.MyHolder target = this.target;
        // A second unbind call throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courierTvExpressCompany = null;
        target.courierTvPrice = null;
        target.courierTvCooperativeState = null;
    }
}
