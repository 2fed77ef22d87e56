/*
 * Binds CourierEditPasswordActivity's three password EditTexts into its fields and attaches
 * debouncing listeners to the back icon and the confirm button, both forwarding to the activity's
 * onClick. The two clickable views have no activity field, so they are kept here only so unbind
 * can detach their listeners. unbind then clears everything and refuses a second call.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CourierEditPasswordActivity_ViewBinding implements Unbinder {
    private CourierEditPasswordActivity target;

    private View meBackView2131427866;
    private View confirmView2131427575;

    public CourierEditPasswordActivity_ViewBinding(CourierEditPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourierEditPasswordActivity_ViewBinding(final CourierEditPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Display-only fields: each is found and type-checked in one call, and a missing id throws
        // at bind time.
        target.courierEtOldPassword = Utils.findRequiredViewAsType(source, R.id.courier_et_old_password, "field 'courierEtOldPassword'", EditText.class);
        target.courierEtNewPassword = Utils.findRequiredViewAsType(source, R.id.courier_et_new_password, "field 'courierEtNewPassword'", EditText.class);
        target.courierEtDoublePassword = Utils.findRequiredViewAsType(source, R.id.courier_et_double_password, "field 'courierEtDoublePassword'", EditText.class);
        // Found only for its click, which is why the description names just the method and no
        // activity field is assigned.
        view = Utils.findRequiredView(source, R.id.me_back, "method 'onClick'");
        meBackView2131427866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.courier_tv_confirm, "method 'onClick'");
        confirmView2131427575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CourierEditPasswordActivity target = this.target;
        // The null check makes a repeated unbind throw rather than run on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.courierEtOldPassword = null;
        target.courierEtNewPassword = null;
        target.courierEtDoublePassword = null;

        // Removing the listeners drops their references to the activity.
        meBackView2131427866.setOnClickListener(null);
        meBackView2131427866 = null;
        confirmView2131427575.setOnClickListener(null);
        confirmView2131427575 = null;
    }
}
