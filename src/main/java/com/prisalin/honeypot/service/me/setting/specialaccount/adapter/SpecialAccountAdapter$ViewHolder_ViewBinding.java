/*
 * Binds the three row views of SpecialAccountAdapter.ViewHolder from an inflated item view and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType with the
 * given id and the expected widget type.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class SpecialAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SpecialAccountAdapter.ViewHolder target;

    /**
     * Each id must be present in source with the listed type. The quoted field name is the text
     * Utils puts in its error when it is not.
     */
    public SpecialAccountAdapter$ViewHolder_ViewBinding(SpecialAccountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.meTvAccountPhone = Utils.findRequiredViewAsType(source, R.id.me_tv_account_phone, "field 'meTvAccountPhone'", TextView.class);
        target.meTvAccountType = Utils.findRequiredViewAsType(source, R.id.me_tv_account_type, "field 'meTvAccountType'", TextView.class);
        target.meLlDeleteAccount = Utils.findRequiredViewAsType(source, R.id.me_ll_delete_account, "field 'meLlDeleteAccount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SpecialAccountAdapter.ViewHolder target = this.target;
        // Because target is cleared on the first unbind, a second unbind throws instead of nulling
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTvAccountPhone = null;
        target.meTvAccountType = null;
        target.meLlDeleteAccount = null;
    }
}
