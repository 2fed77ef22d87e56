/*
 * Wires RegisterStaffActivity's views and clicks to its layout and tears them down again. The
 * constructor looks up each bound id under the given root and assigns the typed views to the
 * activity's fields. For the six clickable ids it also keeps the view and installs a debouncing
 * listener that forwards to onClick. unbind must follow construction and may run only once: it
 * clears the activity's fields, then removes each stored listener.
 */
package com.prisalin.honeypot.service.me.register.staff.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class RegisterStaffActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses a null value here to detect a
   * repeated call.
   */
  private RegisterStaffActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener after the activity's fields
   * are cleared.
   */
  private View meBackView;

  private View meGetVerificationCodeView;

  private View loginLlLoginView;

  private View meTvCourierTypeView;

  private View meIvCourierTypeView;

  private View meBtnNextView;

  public RegisterStaffActivity_ViewBinding(RegisterStaffActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterStaffActivity_ViewBinding(final RegisterStaffActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView, then castView checks their type. A missing
    // id or a wrong widget type throws an error carrying the quoted field and method description.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The debouncing listener drops clicks that come too quickly after one another, then passes
    // the view to onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and type-checked in one call, and no view
    // reference is kept for them.
    target.meEtAccount = Utils.findRequiredViewAsType(source, R.id.me_et_account, "field 'meEtAccount'", EditText.class);
    target.meEtPassword = Utils.findRequiredViewAsType(source, R.id.me_et_password, "field 'meEtPassword'", EditText.class);
    target.meEtPasswordSecond = Utils.findRequiredViewAsType(source, R.id.me_et_password_second, "field 'meEtPasswordSecond'", EditText.class);
    target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
    target.meEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.me_et_verification_code, "field 'meEtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_get_verification_code, "field 'meGetVerificationCode' and method 'onClick'");
    target.meGetVerificationCode = Utils.castView(view, R.id.me_get_verification_code, "field 'meGetVerificationCode'", TextView.class);
    meGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_login, "field 'loginLlLogin' and method 'onClick'");
    target.loginLlLogin = Utils.castView(view, R.id.login_ll_login, "field 'loginLlLogin'", LinearLayout.class);
    loginLlLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.meLlRegisterStep01 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_01, "field 'meLlRegisterStep01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_tv_courier_type, "field 'meTvCourierType' and method 'onClick'");
    target.meTvCourierType = Utils.castView(view, R.id.me_tv_courier_type, "field 'meTvCourierType'", TextView.class);
    meTvCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_courier_type, "field 'meIvCourierType' and method 'onClick'");
    target.meIvCourierType = Utils.castView(view, R.id.me_iv_courier_type, "field 'meIvCourierType'", ImageView.class);
    meIvCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // meLlExpressCompany is bound but gets no listener; the company picker clicks come from the
    // text and icon ids.
    target.meLlExpressCompany = Utils.findRequiredViewAsType(source, R.id.me_ll_express_company, "field 'meLlExpressCompany'", LinearLayout.class);
    target.meEtCourierId = Utils.findRequiredViewAsType(source, R.id.me_et_courier_id, "field 'meEtCourierId'", EditText.class);
    target.meEtCourierName = Utils.findRequiredViewAsType(source, R.id.me_et_courier_name, "field 'meEtCourierName'", EditText.class);
    target.meLlRegisterStep02 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_02, "field 'meLlRegisterStep02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_btn_next, "field 'meBtnNext' and method 'onClick'");
    target.meBtnNext = Utils.castView(view, R.id.me_btn_next, "field 'meBtnNext'", TextView.class);
    meBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStaffActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure later in unbind still marks the
    // binding as cleared.
    this.target = null;

    // Nulls every bound field, so the activity no longer holds its view references.
    target.meBack = null;
    target.meEtAccount = null;
    target.meEtPassword = null;
    target.meEtPasswordSecond = null;
    target.meEtPhone = null;
    target.meEtVerificationCode = null;
    target.meGetVerificationCode = null;
    target.loginLlLogin = null;
    target.meLlRegisterStep01 = null;
    target.meTvCourierType = null;
    target.meIvCourierType = null;
    target.meLlExpressCompany = null;
    target.meEtCourierId = null;
    target.meEtCourierName = null;
    target.meLlRegisterStep02 = null;
    target.meBtnNext = null;

    // Listeners are removed before the stored views are dropped, so those views stop calling into
    // the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meGetVerificationCodeView.setOnClickListener(null);
    meGetVerificationCodeView = null;
    loginLlLoginView.setOnClickListener(null);
    loginLlLoginView = null;
    meTvCourierTypeView.setOnClickListener(null);
    meTvCourierTypeView = null;
    meIvCourierTypeView.setOnClickListener(null);
    meIvCourierTypeView = null;
    meBtnNextView.setOnClickListener(null);
    meBtnNextView = null;
  }
}
