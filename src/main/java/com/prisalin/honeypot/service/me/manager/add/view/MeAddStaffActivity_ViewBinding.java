/*
 * Connects the activity's views to its fields and click handler by id. The constructor finds each
 * view in the given root, casts it to the field's type and stores it on the target. The three
 * clickable views also get a debouncing listener that forwards to onViewClicked, and they are kept
 * here so unbind can detach those listeners. unbind clears every field and listener and may be
 * called only once.
 */
package com.prisalin.honeypot.service.me.manager.add.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeAddStaffActivity_ViewBinding implements Unbinder {
    private MeAddStaffActivity target;

    private View meBackView;
    private View meBtnAddStaffView;
    private View meGetVerificationCodeView;

    public MeAddStaffActivity_ViewBinding(MeAddStaffActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MeAddStaffActivity_ViewBinding(final MeAddStaffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // A click passes ButterKnife's debouncing first and then the activity's own AntiShake
        // check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.me_btn_add_staff, "field 'meBtnAddStaff' and method 'onViewClicked'");
        target.meBtnAddStaff = Utils.castView(view, R.id.me_btn_add_staff, "field 'meBtnAddStaff'", TextView.class);
        meBtnAddStaffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four text fields get no listener, so no view reference is kept here for them at
        // unbind time.
        target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
        target.meEtAccount = Utils.findRequiredViewAsType(source, R.id.me_et_account, "field 'meEtAccount'", EditText.class);
        target.meEtPassword = Utils.findRequiredViewAsType(source, R.id.me_et_password, "field 'meEtPassword'", EditText.class);
        target.meEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.me_et_verification_code, "field 'meEtVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_get_verification_code, "field 'meGetVerificationCode' and method 'onViewClicked'");
        target.meGetVerificationCode = Utils.castView(view, R.id.me_get_verification_code, "field 'meGetVerificationCode'", TextView.class);
        meGetVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeAddStaffActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meBtnAddStaff = null;
        target.meEtPhone = null;
        target.meEtAccount = null;
        target.meEtPassword = null;
        target.meEtVerificationCode = null;
        target.meGetVerificationCode = null;

        // Listeners are detached from the saved views so they no longer reach the activity after
        // unbinding.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meBtnAddStaffView.setOnClickListener(null);
        meBtnAddStaffView = null;
        meGetVerificationCodeView.setOnClickListener(null);
        meGetVerificationCodeView = null;
    }
}
