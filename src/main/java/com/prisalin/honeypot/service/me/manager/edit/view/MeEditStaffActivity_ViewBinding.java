/*
 * Connects MeEditStaffActivity's annotated fields and its onViewClicked handler to views found
 * under a source view. Each lookup throws if the id is missing or the view has the wrong type,
 * with a message naming the field. The four clickable views are also kept in their own fields so
 * unbind can detach their listeners. Each listener is a DebouncingOnClickListener that forwards to
 * target.onViewClicked.
 */
package com.prisalin.honeypot.service.me.manager.edit.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeEditStaffActivity_ViewBinding implements Unbinder {
  private MeEditStaffActivity target;

  private View viewMeBack;

  private View viewMeBtnEditStaff;

  private View viewMeBtnDelStaff;

  private View viewMeGetVerificationCode;

  public MeEditStaffActivity_ViewBinding(MeEditStaffActivity target) {
    // For an activity, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MeEditStaffActivity_ViewBinding(final MeEditStaffActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    viewMeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept here.
    target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_btn_edit_staff, "field 'meBtnEditStaff' and method 'onViewClicked'");
    target.meBtnEditStaff = Utils.castView(view, R.id.me_btn_edit_staff, "field 'meBtnEditStaff'", TextView.class);
    viewMeBtnEditStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_del_staff, "field 'meBtnDelStaff' and method 'onViewClicked'");
    target.meBtnDelStaff = Utils.castView(view, R.id.me_btn_del_staff, "field 'meBtnDelStaff'", TextView.class);
    viewMeBtnDelStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.me_et_verification_code, "field 'meEtVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_get_verification_code, "field 'meGetVerificationCode' and method 'onViewClicked'");
    target.meGetVerificationCode = Utils.castView(view, R.id.me_get_verification_code, "field 'meGetVerificationCode'", TextView.class);
    viewMeGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meEtAccount = Utils.findRequiredViewAsType(source, R.id.me_et_account, "field 'meEtAccount'", EditText.class);
  }

  @Override
  public void unbind() {
    MeEditStaffActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so later reads of them in
    // the activity give null.
    target.meBack = null;
    target.meEtPhone = null;
    target.meBtnEditStaff = null;
    target.meBtnDelStaff = null;
    target.meEtVerificationCode = null;
    target.meGetVerificationCode = null;
    target.meEtAccount = null;

    // Removing the listeners stops clicks from reaching the activity once it is unbound.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewMeBtnEditStaff.setOnClickListener(null);
    viewMeBtnEditStaff = null;
    viewMeBtnDelStaff.setOnClickListener(null);
    viewMeBtnDelStaff = null;
    viewMeGetVerificationCode.setOnClickListener(null);
    viewMeGetVerificationCode = null;
  }
}
