/*
 * Connects a CourierEditPhoneActivity to the views of its layout. The constructor looks up each
 * required view by resource id and stores it, cast to the expected type, in the activity's field.
 * The back button, both verification-code buttons and the confirm button also get a debouncing
 * click listener, and every one of those listeners forwards to the activity's single onClick. The
 * four clickable views are kept here as well, so unbind can detach their listeners without going
 * through the activity. unbind clears every field the constructor set and is valid only once per
 * binding.
 */
package com.prisalin.honeypot.service.courier.me.setting.view.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class CourierEditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks this binding as cleared.
   */
  private CourierEditPhoneActivity target;

  /**
   * This and the next three View fields keep the clickable views so unbind can remove their
   * listeners.
   */
  private View meBackView;

  private View courierTvGetVerifyView;

  private View courierGetNewVerificationCodeView;

  private View confirmTvConfirmView;

  public CourierEditPhoneActivity_ViewBinding(CourierEditPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CourierEditPhoneActivity_ViewBinding(final CourierEditPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent from the tree; the description string names the field
    // and method in that failure message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The listener captures the final target, so the activity stays referenced until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courierEtPhone = Utils.findRequiredViewAsType(source, R.id.courier_et_phone, "field 'courierEtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_get_verify, "field 'courierTvGetVerify' and method 'onClick'");
    target.courierTvGetVerify = Utils.castView(view, R.id.courier_tv_get_verify, "field 'courierTvGetVerify'", TextView.class);
    courierTvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener, such as the inputs and the two step layouts, are only
    // assigned here and receive no clicks.
    target.courierEtVerify = Utils.findRequiredViewAsType(source, R.id.courier_et_verify, "field 'courierEtVerify'", EditText.class);
    target.courierLlStep01 = Utils.findRequiredViewAsType(source, R.id.courier_ll_step_01, "field 'courierLlStep01'", LinearLayout.class);
    target.courierEtNewPhone = Utils.findRequiredViewAsType(source, R.id.courier_et_new_phone, "field 'courierEtNewPhone'", EditText.class);
    target.courierEtNewVerificationCode = Utils.findRequiredViewAsType(source, R.id.courier_et_new_verification_code, "field 'courierEtNewVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.courier_get_new_verification_code, "field 'courierGetNewVerificationCode' and method 'onClick'");
    target.courierGetNewVerificationCode = Utils.castView(view, R.id.courier_get_new_verification_code, "field 'courierGetNewVerificationCode'", TextView.class);
    courierGetNewVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courierLlStep02 = Utils.findRequiredViewAsType(source, R.id.courier_ll_step_02, "field 'courierLlStep02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_tv_confirm, "field 'confirmTvConfirm' and method 'onClick'");
    target.confirmTvConfirm = Utils.castView(view, R.id.confirm_tv_confirm, "field 'confirmTvConfirm'", TextView.class);
    confirmTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourierEditPhoneActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.courierEtPhone = null;
    target.courierTvGetVerify = null;
    target.courierEtVerify = null;
    target.courierLlStep01 = null;
    target.courierEtNewPhone = null;
    target.courierEtNewVerificationCode = null;
    target.courierGetNewVerificationCode = null;
    target.courierLlStep02 = null;
    target.confirmTvConfirm = null;

    // Removing each listener drops the anonymous listener that still refers to the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    courierTvGetVerifyView.setOnClickListener(null);
    courierTvGetVerifyView = null;
    courierGetNewVerificationCodeView.setOnClickListener(null);
    courierGetNewVerificationCodeView = null;
    confirmTvConfirmView.setOnClickListener(null);
    confirmTvConfirmView = null;
  }
}
