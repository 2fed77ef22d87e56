/*
 * Connects the four view fields of RegisterActivity to views in the layout and sends a click on
 * any of them to the activity's onClick. unbind undoes both steps. The one-argument constructor
 * searches the window's decor view. Each view is found with findRequiredView, whose message names
 * the field and method when an id is missing. The views are also kept in private fields so unbind
 * can remove their listeners after the activity's fields are nulled.
 */
package com.prisalin.honeypot.service.me.register.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewMeBack;
  private View viewMeIvRegisterStation;
  private View viewMeIvRegisterStaff;
  private View viewLoginLlLogin;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used for the error when the id is missing from the layout, so
    // binding fails at construction instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    viewMeBack = view;
    // The debouncing listener can drop a click that comes very soon after another; this is
    // separate from the AntiShake check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_register_station, "field 'meIvRegisterStation' and method 'onClick'");
    target.meIvRegisterStation = Utils.castView(view, R.id.me_iv_register_station, "field 'meIvRegisterStation'", ImageView.class);
    viewMeIvRegisterStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_register_staff, "field 'meIvRegisterStaff' and method 'onClick'");
    target.meIvRegisterStaff = Utils.castView(view, R.id.me_iv_register_staff, "field 'meIvRegisterStaff'", ImageView.class);
    viewMeIvRegisterStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll_login, "field 'loginLlLogin' and method 'onClick'");
    target.loginLlLogin = Utils.castView(view, R.id.login_ll_login, "field 'loginLlLogin'", LinearLayout.class);
    viewLoginLlLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call to unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a call that fails partway still counts as
    // unbound.
    this.target = null;

    target.meBack = null;
    target.meIvRegisterStation = null;
    target.meIvRegisterStaff = null;
    target.loginLlLogin = null;

    // Removing each listener stops its click callback from holding a reference back to the
    // activity after the binding is released.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewMeIvRegisterStation.setOnClickListener(null);
    viewMeIvRegisterStation = null;
    viewMeIvRegisterStaff.setOnClickListener(null);
    viewMeIvRegisterStaff = null;
    viewLoginLlLogin.setOnClickListener(null);
    viewLoginLlLogin = null;
  }
}
