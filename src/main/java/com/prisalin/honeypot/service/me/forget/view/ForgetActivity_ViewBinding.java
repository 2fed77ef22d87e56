/*
 * Fills ForgetActivity's view fields from a root view and clears them again. Each field is looked
 * up by its layout id with Utils.findRequiredViewAsType, which throws an exception naming the
 * field if the view is absent or of another type, so the layout must hold all eight ids with
 * matching widget classes. unbind works only once: it drops the target reference first, then nulls
 * every field, and a second call throws.
 */
package com.prisalin.honeypot.service.me.forget.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards, which also marks the bindings as
     * cleared.
     */
    private ForgetActivity target;

    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
        this.target = target;

        // If any lookup throws, binding stops at that line and the fields after it stay null.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.loginTakeInEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_take_in_et_phone_number, "field 'loginTakeInEtPhoneNumber'", EditText.class);
        target.loginEtInputPhoneVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_et_input_phone_verification_code, "field 'loginEtInputPhoneVerificationCode'", EditText.class);
        target.loginIvInputPhoneQr = Utils.findRequiredViewAsType(source, R.id.login_iv_input_phone_qr, "field 'loginIvInputPhoneQr'", TextView.class);
        target.loginEtUserPassword = Utils.findRequiredViewAsType(source, R.id.login_et_user_password, "field 'loginEtUserPassword'", EditText.class);
        target.loginEtUserPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_user_password_again, "field 'loginEtUserPasswordAgain'", EditText.class);
        target.loginRlConfirmRegister = Utils.findRequiredViewAsType(source, R.id.login_rl_confirm_register, "field 'loginRlConfirmRegister'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // Guards against a second unbind, which would otherwise null the fields of an already
        // released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rlBack = null;
        target.loginTakeInEtPhoneNumber = null;
        target.loginEtInputPhoneVerificationCode = null;
        target.loginIvInputPhoneQr = null;
        target.loginEtUserPassword = null;
        target.loginEtUserPasswordAgain = null;
        target.loginRlConfirmRegister = null;
    }
}
