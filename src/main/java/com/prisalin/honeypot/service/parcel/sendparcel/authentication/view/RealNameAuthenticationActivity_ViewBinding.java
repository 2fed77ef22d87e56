/*
 * Links the activity's view fields to the views found by id under a root view, and routes five
 * clickable views to the activity's single onClick; unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root. Each required lookup throws when its id is
 * missing or the view has a different type, so the layout must contain every id listed. After
 * unbind, the activity's view fields are null and a second unbind throws.
 */
package com.prisalin.honeypot.service.parcel.sendparcel.authentication.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first so a repeated call can be detected.
   */
  private RealNameAuthenticationActivity target;

  /**
   * The clickable views are also kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View meBackView;

  private View parcelBtnConfirmView;

  private View parcelIvUpIdView;

  private View parcelTvUpHintView;

  private View parcelGetVerificationCodeView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears only in the exception raised when this lookup fails.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // ButterKnife's debouncing listener drops a click that follows another one before the main
    // thread re-enables clicks, across all bound views, then passes the view to onClick, which
    // applies its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use a single typed lookup, and no separate reference is kept
    // for them.
    target.parcelTvName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_name, "field 'parcelTvName'", EditText.class);
    target.parcelTvIdCard = Utils.findRequiredViewAsType(source, R.id.parcel_tv_idCard, "field 'parcelTvIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.parcel_btn_confirm, "field 'parcelBtnConfirm' and method 'onClick'");
    target.parcelBtnConfirm = Utils.castView(view, R.id.parcel_btn_confirm, "field 'parcelBtnConfirm'", TextView.class);
    parcelBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_iv_upId, "field 'parcelIvUpId' and method 'onClick'");
    target.parcelIvUpId = Utils.castView(view, R.id.parcel_iv_upId, "field 'parcelIvUpId'", ImageView.class);
    parcelIvUpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_up_hint, "field 'parcelTvUpHint' and method 'onClick'");
    target.parcelTvUpHint = Utils.castView(view, R.id.parcel_tv_up_hint, "field 'parcelTvUpHint'", TextView.class);
    parcelTvUpHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.parcelLlName = Utils.findRequiredViewAsType(source, R.id.parcel_ll_name, "field 'parcelLlName'", LinearLayout.class);
    target.parcelLlIdCard = Utils.findRequiredViewAsType(source, R.id.parcel_ll_idCard, "field 'parcelLlIdCard'", LinearLayout.class);
    target.parcelLlConfirm = Utils.findRequiredViewAsType(source, R.id.parcel_ll_confirm, "field 'parcelLlConfirm'", RelativeLayout.class);
    target.parcelTvOcrName = Utils.findRequiredViewAsType(source, R.id.parcel_tv_ocr_name, "field 'parcelTvOcrName'", TextView.class);
    target.parcelTvOcrIdCard = Utils.findRequiredViewAsType(source, R.id.parcel_tv_ocr_idCard, "field 'parcelTvOcrIdCard'", TextView.class);
    target.parcelRlVerify = Utils.findRequiredViewAsType(source, R.id.parcel_rl_verify, "field 'parcelRlVerify'", RelativeLayout.class);
    target.parcelLlUpId = Utils.findRequiredViewAsType(source, R.id.parcel_ll_up_id, "field 'parcelLlUpId'", LinearLayout.class);
    target.parcelTvTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_title, "field 'parcelTvTitle'", TextView.class);
    target.parcelEtPhone = Utils.findRequiredViewAsType(source, R.id.parcel_et_phone, "field 'parcelEtPhone'", EditText.class);
    target.parcelEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.parcel_et_verification_code, "field 'parcelEtVerificationCode'", EditText.class);
    // The verification-code view is the fifth and last one routed to onClick, so onClick must
    // handle all five ids.
    view = Utils.findRequiredView(source, R.id.parcel_get_verification_code, "field 'parcelGetVerificationCode' and method 'onClick'");
    target.parcelGetVerificationCode = Utils.castView(view, R.id.parcel_get_verification_code, "field 'parcelGetVerificationCode'", TextView.class);
    parcelGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before any work, so a second unbind reaches the
    // exception instead of clearing twice.
    RealNameAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity becomes null, so the activity no longer holds view
    // references; any later code that reads these fields gets null.
    target.meBack = null;
    target.parcelTvName = null;
    target.parcelTvIdCard = null;
    target.parcelBtnConfirm = null;
    target.parcelIvUpId = null;
    target.parcelTvUpHint = null;
    target.parcelLlName = null;
    target.parcelLlIdCard = null;
    target.parcelLlConfirm = null;
    target.parcelTvOcrName = null;
    target.parcelTvOcrIdCard = null;
    target.parcelRlVerify = null;
    target.parcelLlUpId = null;
    target.parcelTvTitle = null;
    target.parcelEtPhone = null;
    target.parcelEtVerificationCode = null;
    target.parcelGetVerificationCode = null;

    // Listeners are detached so the views stop holding the listener objects, which keep a
    // reference to the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    parcelBtnConfirmView.setOnClickListener(null);
    parcelBtnConfirmView = null;
    parcelIvUpIdView.setOnClickListener(null);
    parcelIvUpIdView = null;
    parcelTvUpHintView.setOnClickListener(null);
    parcelTvUpHintView = null;
    parcelGetVerificationCodeView.setOnClickListener(null);
    parcelGetVerificationCodeView = null;
  }
}
