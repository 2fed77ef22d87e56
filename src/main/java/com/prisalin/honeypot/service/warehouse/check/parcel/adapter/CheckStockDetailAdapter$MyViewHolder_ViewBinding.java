/*
 * Binds and releases the seven views of one CheckStockDetailAdapter row holder. The constructor
 * looks up each view in the row by id and assigns it to the matching holder field. ButterKnife's
 * lookup raises an error naming the field if an id is missing or has another view type. unbind
 * drops the holder reference first and then nulls every field, so a second call fails instead of
 * running twice.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.warehouse.R;

public class CheckStockDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null means the bindings are already
     * cleared.
     */
    private CheckStockDetailAdapter.MyViewHolder target;

    @UiThread
    public CheckStockDetailAdapter$MyViewHolder_ViewBinding(CheckStockDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The quoted text names the holder field in the error raised when this view is missing or
        // of the wrong type.
        target.warehouseTvPickupNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_pickup_num, "field 'warehouseTvPickupNum'", TextView.class);
        target.warehouseTvDate = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_date, "field 'warehouseTvDate'", TextView.class);
        target.warehouseCbCheckbox = Utils.findRequiredViewAsType(source, R.id.warehouse_cb_checkbox, "field 'warehouseCbCheckbox'", CheckBox.class);
        target.warehouseTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_phone_num, "field 'warehouseTvPhoneNum'", TextView.class);
        target.warehouseTvNoticeState = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_notice_state, "field 'warehouseTvNoticeState'", TextView.class);
        target.warehouseTvOrderNum = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_order_num, "field 'warehouseTvOrderNum'", TextView.class);
        target.warehouseTvExpressCompany = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_express_company, "field 'warehouseTvExpressCompany'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckStockDetailAdapter.MyViewHolder target = this.target;
        // Calling unbind twice throws here rather than clearing an already released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so this binding no longer keeps the holder reachable.
        this.target = null;

        target.warehouseTvPickupNum = null;
        target.warehouseTvDate = null;
        target.warehouseCbCheckbox = null;
        target.warehouseTvPhoneNum = null;
        target.warehouseTvNoticeState = null;
        target.warehouseTvOrderNum = null;
        target.warehouseTvExpressCompany = null;
    }
}
