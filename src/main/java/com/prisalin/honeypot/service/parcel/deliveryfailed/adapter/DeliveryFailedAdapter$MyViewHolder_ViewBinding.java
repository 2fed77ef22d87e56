/*
 * Binds each view field of a failed-delivery row holder to its view in the row layout, and clears
 * those fields again on unbind. The constructor looks up twelve views by id from the inflated row.
 * Butter Knife's findRequiredViewAsType fails at once if a view is missing or has another type.
 * unbind() nulls the same twelve fields, and a second call throws.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class DeliveryFailedAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(). A non-null value means the bindings are still
     * live.
     */
    private DeliveryFailedAdapter.MyViewHolder target;

    public DeliveryFailedAdapter$MyViewHolder_ViewBinding(DeliveryFailedAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The quoted field name only labels the error raised when this id is absent from the row
        // or casts to another type.
        target.parcelTvExpressNumber = Utils.findRequiredViewAsType(source, R.id.parcel_tv_express_number, "field 'parcelTvExpressNumber'", TextView.class);
        target.parcelTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.parcel_tv_express_company, "field 'parcelTvExpressCompany'", TextView.class);
        target.parcelTvState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state, "field 'parcelTvState'", TextView.class);
        target.parcelTvCreateTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_create_time, "field 'parcelTvCreateTime'", TextView.class);
        target.parcelTvFailReason = Utils.findRequiredViewAsType(source, R.id.parcel_tv_fail_reason, "field 'parcelTvFailReason'", TextView.class);
        target.parcelTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.parcel_tv_update_time, "field 'parcelTvUpdateTime'", TextView.class);
        target.parcelLlBottom = Utils.findRequiredViewAsType(source, R.id.parcel_ll_bottom, "field 'parcelLlBottom'", LinearLayout.class);
        target.parcelTvPush = Utils.findRequiredViewAsType(source, R.id.parcel_tv_push, "field 'parcelTvPush'", TextView.class);
        target.parcelLlPush = Utils.findRequiredViewAsType(source, R.id.parcel_ll_push, "field 'parcelLlPush'", LinearLayout.class);
        target.parcelTvDel = Utils.findRequiredViewAsType(source, R.id.parcel_tv_del, "field 'parcelTvDel'", TextView.class);
        target.parcelLlDel = Utils.findRequiredViewAsType(source, R.id.parcel_ll_del, "field 'parcelLlDel'", LinearLayout.class);
        target.parcelLlDetail = Utils.findRequiredViewAsType(source, R.id.parcel_ll_detail, "field 'parcelLlDetail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeliveryFailedAdapter.MyViewHolder target = this.target;
        // The field is copied to a local and then nulled before the views are cleared, so a second
        // unbind() finds null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parcelTvExpressNumber = null;
        target.parcelTvExpressCompany = null;
        target.parcelTvState = null;
        target.parcelTvCreateTime = null;
        target.parcelTvFailReason = null;
        target.parcelTvUpdateTime = null;
        target.parcelLlBottom = null;
        target.parcelTvPush = null;
        target.parcelLlPush = null;
        target.parcelTvDel = null;
        target.parcelLlDel = null;
        target.parcelLlDetail = null;
    }
}
