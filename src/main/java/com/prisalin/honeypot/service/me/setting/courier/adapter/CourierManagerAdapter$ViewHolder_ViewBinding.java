/*
 * Fills the five TextView fields of a courier row holder from a row view, and clears them again on
 * unbind. Every lookup is required, so a row layout missing any id throws during construction
 * rather than leaving a null field. unbind nulls the target first, so a second call throws
 * IllegalStateException.
 */
package com.prisalin.honeypot.service.me.setting.courier.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class CourierManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourierManagerAdapter.ViewHolder target;

    public CourierManagerAdapter$ViewHolder_ViewBinding(CourierManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view and checks that it is a TextView, reporting the
        // quoted field name if it fails.
        target.meTvCourierName = Utils.findRequiredViewAsType(source, R.id.me_tv_courier_name, "field 'meTvCourierName'", TextView.class);
        target.meTvCourierPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_courier_phone, "field 'meTvCourierPhone'", TextView.class);
        target.meTvCourierCompany = Utils.findRequiredViewAsType(source, R.id.me_tv_courier_company, "field 'meTvCourierCompany'", TextView.class);
        target.meTvEditAccount = Utils.findRequiredViewAsType(source, R.id.me_tv_edit_account, "field 'meTvEditAccount'", TextView.class);
        target.meTvDeleteAccount = Utils.findRequiredViewAsType(source, R.id.me_tv_delete_account, "field 'meTvDeleteAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        CourierManagerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTvCourierName = null;
        target.meTvCourierPhone = null;
        target.meTvCourierCompany = null;
        target.meTvEditAccount = null;
        target.meTvDeleteAccount = null;
    }
}
