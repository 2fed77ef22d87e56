/*
 * Binds SettingCenterActivity to its layout. The constructor looks up each required view under the
 * source view, stores it in the activity's package-visible field, and attaches a debouncing
 * listener that forwards taps on the back icon and the four rows to the activity's onClick. Those
 * five clickable views are also kept here so unbind can later detach their listeners. unbind may
 * run only once: it nulls the activity's fields and this object's own references, so the layout is
 * no longer held through them.
 */
package com.prisalin.honeypot.service.courier.me.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

/**
 * Implements Unbinder so whoever holds this object can release the bindings.
 */
public class SettingCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private SettingCenterActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners; the activity's own
     * fields are nulled separately.
     */
    private View meBackView2131427866;
    private View bindPhoneView2131427516;
    private View editPasswordView2131427526;
    private View versionView2131427550;
    private View logoutView2131427535;

    public SettingCenterActivity_ViewBinding(SettingCenterActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public SettingCenterActivity_ViewBinding(final SettingCenterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting the description, when the id is absent, so a layout
        // missing any of these views fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        // castView checks that the found view is an ImageView and names the field in the error if
        // it is not.
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView2131427866 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled; AntiShake in onClick adds its own check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Display-only view: it is found and cast in one call and gets no listener.
        target.courierTvBindPhone = Utils.findRequiredViewAsType(source, R.id.courier_tv_bind_phone, "field 'courierTvBindPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.courier_ll_bind_phone, "field 'courierLlBindPhone' and method 'onClick'");
        target.courierLlBindPhone = Utils.castView(view, R.id.courier_ll_bind_phone, "field 'courierLlBindPhone'", LinearLayout.class);
        bindPhoneView2131427516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.courier_ll_edit_password, "field 'courierLlEditPassword' and method 'onClick'");
        target.courierLlEditPassword = Utils.castView(view, R.id.courier_ll_edit_password, "field 'courierLlEditPassword'", LinearLayout.class);
        editPasswordView2131427526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.courierTvVersion = Utils.findRequiredViewAsType(source, R.id.courier_tv_version, "field 'courierTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.courier_ll_version, "field 'courierLlVersion' and method 'onClick'");
        target.courierLlVersion = Utils.castView(view, R.id.courier_ll_version, "field 'courierLlVersion'", LinearLayout.class);
        versionView2131427550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.courier_ll_logout, "field 'courierLlLogout' and method 'onClick'");
        target.courierLlLogout = Utils.castView(view, R.id.courier_ll_logout, "field 'courierLlLogout'", LinearLayout.class);
        logoutView2131427535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SettingCenterActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any use of these activity fields fails with a NullPointerException instead
        // of touching a stale layout.
        target.meBack = null;
        target.courierTvBindPhone = null;
        target.courierLlBindPhone = null;
        target.courierLlEditPassword = null;
        target.courierTvVersion = null;
        target.courierLlVersion = null;
        target.courierLlLogout = null;

        // Detaching the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it reachable.
        meBackView2131427866.setOnClickListener(null);
        meBackView2131427866 = null;
        bindPhoneView2131427516.setOnClickListener(null);
        bindPhoneView2131427516 = null;
        editPasswordView2131427526.setOnClickListener(null);
        editPasswordView2131427526 = null;
        versionView2131427550.setOnClickListener(null);
        versionView2131427550 = null;
        logoutView2131427535.setOnClickListener(null);
        logoutView2131427535 = null;
    }
}
