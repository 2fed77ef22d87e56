/*
 * Binds the login screen's views into LoginActivity's fields and sends clicks on four views to the
 * activity's single onViewClicked method. The constructor looks up each view by resource id under
 * the given root view and casts it to the field's type, failing if a required view is missing. The
 * four clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind may run only once: it nulls the activity's fields and the kept views,
 * and a second call throws.
 */
package com.prisalin.honeypot.service.me.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings have already been cleared.
     */
    private LoginActivity target;
    /**
     * These four views are kept only so unbind can remove their listeners after the activity
     * fields are nulled; meLlAgreementView has no activity field, so this is its only reference.
     */
    private View loginBtConfirmView;

    private View loginIvVerificationCodeView;

    private View loginTvRegisterView;
    private View meLlAgreementView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups below throw.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.loginTvLoginTitle = Utils.findRequiredViewAsType(source, R.id.login_tv_login_title, "field 'loginTvLoginTitle'", TextView.class);
        target.loginIvLoginTitle = Utils.findRequiredViewAsType(source, R.id.login_iv_login_title, "field 'loginIvLoginTitle'", ImageView.class);
        target.loginTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_tv_phone_number, "field 'loginTvPhoneNumber'", TextView.class);
        target.loginEtUserName = Utils.findRequiredViewAsType(source, R.id.login_et_user_name, "field 'loginEtUserName'", EditText.class);
        target.loginRlInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_rl_input_phone_number, "field 'loginRlInputPhoneNumber'", RelativeLayout.class);
        target.loginTvPassword = Utils.findRequiredViewAsType(source, R.id.login_tv_password, "field 'loginTvPassword'", TextView.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginRlInputPassword = Utils.findRequiredViewAsType(source, R.id.login_rl_input_password, "field 'loginRlInputPassword'", RelativeLayout.class);
        // One lookup serves both the field and the click listener, and the description names both
        // so that a failure shows which binding needed the id.
        View view = Utils.findRequiredView(source, R.id.login_bt_confirm, "field 'loginBtConfirm' and method 'onViewClicked'");
        target.loginBtConfirm = Utils.castView(view, R.id.login_bt_confirm, "field 'loginBtConfirm'", Button.class);
        loginBtConfirmView = view;
        // All four click targets share onViewClicked, so the activity must tell them apart by the
        // clicked view's id; the debouncing listener drops a click that arrives right after
        // another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.loginEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_et_verification_code, "field 'loginEtVerificationCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.login_iv_verification_code, "field 'loginIvVerificationCode' and method 'onViewClicked'");
        target.loginIvVerificationCode = Utils.castView(view, R.id.login_iv_verification_code, "field 'loginIvVerificationCode'", ImageView.class);
        loginIvVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
        target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
        loginTvRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.parcelCbChoiceDefault = Utils.findRequiredViewAsType(source, R.id.parcel_cb_choice_default, "field 'parcelCbChoiceDefault'", CheckBox.class);

        // The agreement view gets only a click handler and no activity field, which is why the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.me_ll_agreement, "method 'onViewClicked'");
        meLlAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginTvLoginTitle = null;
        target.loginIvLoginTitle = null;
        target.loginTvPhoneNumber = null;
        target.loginEtUserName = null;
        target.loginRlInputPhoneNumber = null;
        target.loginTvPassword = null;
        target.loginEtPassword = null;
        target.loginRlInputPassword = null;
        target.loginBtConfirm = null;
        target.loginEtVerificationCode = null;
        target.loginIvVerificationCode = null;
        target.loginTvRegister = null;
        target.parcelCbChoiceDefault = null;

        // Clearing the listeners stops the anonymous classes, which capture the activity, from
        // keeping it reachable through the views.
        loginBtConfirmView.setOnClickListener(null);
        loginBtConfirmView = null;
        loginIvVerificationCodeView.setOnClickListener(null);
        loginIvVerificationCodeView = null;
        loginTvRegisterView.setOnClickListener(null);
        loginTvRegisterView = null;
        meLlAgreementView.setOnClickListener(null);
        meLlAgreementView = null;
    }
}
