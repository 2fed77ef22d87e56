/*
 * Fills SplashActivity's bound view fields. The one-argument constructor uses the window's decor
 * view as the root. The two-argument one looks up each id and casts the view to the field's type,
 * failing if the view is absent. unbind clears both fields and its own target reference.
 */
package com.prisalin.honeypot.service.splash.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivSplashLogoTextTransparency = Utils.findRequiredViewAsType(source, R.id.iv_splash_logo_text_transparency, "field 'ivSplashLogoTextTransparency'", ImageView.class);
    target.rlSplash = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'rlSplash'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared on the first call, so a second call to unbind throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplashLogoTextTransparency = null;
    target.rlSplash = null;
  }
}
