/*
 * Binds the four TextViews of a staff list row into the adapter's ViewHolder fields, looking each
 * one up by id under the row view, and nulls them again on unbind. It keeps no extra views and
 * sets no listeners, so unbind only clears fields. A second unbind throws because target is then
 * null.
 */
package com.prisalin.honeypot.service.me.manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class StaffManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StaffManagerAdapter.ViewHolder target;

    public StaffManagerAdapter$ViewHolder_ViewBinding(StaffManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view found is not a TextView.
        target.meTvStaffPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_staff_phone, "field 'meTvStaffPhone'", TextView.class);
        target.meTvShopDetail = Utils.findRequiredViewAsType(source, R.id.me_tv_shop_detail, "field 'meTvShopDetail'", TextView.class);
        target.meTvEditAccount = Utils.findRequiredViewAsType(source, R.id.me_tv_edit_account, "field 'meTvEditAccount'", TextView.class);
        target.meTvEditPassword = Utils.findRequiredViewAsType(source, R.id.me_tv_edit_password, "field 'meTvEditPassword'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffManagerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTvStaffPhone = null;
        target.meTvShopDetail = null;
        target.meTvEditAccount = null;
        target.meTvEditPassword = null;
    }
}
