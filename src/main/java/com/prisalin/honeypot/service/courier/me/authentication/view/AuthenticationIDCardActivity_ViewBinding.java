/*
 * Binds the views of AuthenticationIDCardActivity's layout to the activity's fields using Butter
 * Knife's runtime helpers, and routes clicks on five of them to the activity's single onClick
 * method. The constructor looks up each id under the source view, casts it to the expected widget
 * class and assigns it to the matching target field. Views that receive a click listener are also
 * kept in private fields so that unbind can detach those listeners later. unbind clears every
 * target field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.courier.me.authentication.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

/**
 * Each private View field holds one of the five views that got a click listener, kept only so
 * unbind can remove that listener.
 */
public class AuthenticationIDCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private AuthenticationIDCardActivity target;

  private View meBackView;

  private View courierIvUpIdView;

  private View courierIvUpIdBackView;

  private View courierTvConfirmView;

  private View courierTvBackView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the content view must already be set when this runs.
   */
  public AuthenticationIDCardActivity_ViewBinding(AuthenticationIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationIDCardActivity_ViewBinding(final AuthenticationIDCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is only
    // used to build that error message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener drops clicks that follow an earlier one too closely, and all five
    // listeners call the same target.onClick, so that method has to tell the views apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need no listener are looked up and cast in one step, with no private field kept
    // for them.
    target.courierTvTitle = Utils.findRequiredViewAsType(source, R.id.courier_tv_title, "field 'courierTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_iv_upId, "field 'courierIvUpId' and method 'onClick'");
    target.courierIvUpId = Utils.castView(view, R.id.courier_iv_upId, "field 'courierIvUpId'", ImageView.class);
    courierIvUpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courierTvUpHint = Utils.findRequiredViewAsType(source, R.id.courier_tv_up_hint, "field 'courierTvUpHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_iv_upId_back, "field 'courierIvUpIdBack' and method 'onClick'");
    target.courierIvUpIdBack = Utils.castView(view, R.id.courier_iv_upId_back, "field 'courierIvUpIdBack'", ImageView.class);
    courierIvUpIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.courierTvUpBackHint = Utils.findRequiredViewAsType(source, R.id.courier_tv_up_back_hint, "field 'courierTvUpBackHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_confirm, "field 'courierTvConfirm' and method 'onClick'");
    target.courierTvConfirm = Utils.castView(view, R.id.courier_tv_confirm, "field 'courierTvConfirm'", TextView.class);
    courierTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The requested class must match the widget the layout actually declares for this id,
    // otherwise the cast fails with an exception at bind time.
    target.courierLlConfirm = Utils.findRequiredViewAsType(source, R.id.courier_ll_confirm, "field 'courierLlConfirm'", RelativeLayout.class);
    target.courierLlRegisterStep01 = Utils.findRequiredViewAsType(source, R.id.courier_ll_register_step_01, "field 'courierLlRegisterStep01'", LinearLayout.class);
    target.courierTvName = Utils.findRequiredViewAsType(source, R.id.courier_tv_name, "field 'courierTvName'", TextView.class);
    target.courierTvIdCard = Utils.findRequiredViewAsType(source, R.id.courier_tv_id_card, "field 'courierTvIdCard'", TextView.class);
    target.courierLlRegisterStep02 = Utils.findRequiredViewAsType(source, R.id.courier_ll_register_step_02, "field 'courierLlRegisterStep02'", LinearLayout.class);
    target.courierTvOcrName = Utils.findRequiredViewAsType(source, R.id.courier_tv_ocr_name, "field 'courierTvOcrName'", TextView.class);
    target.courierTvOcrIdCard = Utils.findRequiredViewAsType(source, R.id.courier_tv_ocr_idCard, "field 'courierTvOcrIdCard'", TextView.class);
    target.courierRlVerify = Utils.findRequiredViewAsType(source, R.id.courier_rl_verify, "field 'courierRlVerify'", RelativeLayout.class);
    target.courierLlRegisterStep03 = Utils.findRequiredViewAsType(source, R.id.courier_ll_register_step_03, "field 'courierLlRegisterStep03'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.courier_tv_back, "field 'courierTvBack' and method 'onClick'");
    target.courierTvBack = Utils.castView(view, R.id.courier_tv_back, "field 'courierTvBack'", TextView.class);
    courierTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the work starts, so a
    // repeated call sees null and fails fast instead of clearing things twice.
    AuthenticationIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views once they are
    // unbound.
    target.meBack = null;
    target.courierTvTitle = null;
    target.courierIvUpId = null;
    target.courierTvUpHint = null;
    target.courierIvUpIdBack = null;
    target.courierTvUpBackHint = null;
    target.courierTvConfirm = null;
    target.courierLlConfirm = null;
    target.courierLlRegisterStep01 = null;
    target.courierTvName = null;
    target.courierTvIdCard = null;
    target.courierLlRegisterStep02 = null;
    target.courierTvOcrName = null;
    target.courierTvOcrIdCard = null;
    target.courierRlVerify = null;
    target.courierLlRegisterStep03 = null;
    target.courierTvBack = null;

    // Each anonymous listener captures the target activity, so removing it keeps a view that
    // outlives the activity from holding the activity in memory.
    meBackView.setOnClickListener(null);
    meBackView = null;
    courierIvUpIdView.setOnClickListener(null);
    courierIvUpIdView = null;
    courierIvUpIdBackView.setOnClickListener(null);
    courierIvUpIdBackView = null;
    courierTvConfirmView.setOnClickListener(null);
    courierTvConfirmView = null;
    courierTvBackView.setOnClickListener(null);
    courierTvBackView = null;
  }
}
