/*
 * Assigns AgreementActivity's back-button and WebView fields from views under a root, which is the
 * window's decor view when only the activity is given, and nulls them again on unbind. A missing
 * or wrongly typed view fails with the quoted field name. A second unbind throws because target is
 * already cleared.
 */
package com.prisalin.honeypot.service.me.login.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class AgreementActivity_ViewBinding implements Unbinder {

  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.me_back, "field 'ivBack'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.webview = null;
  }
}
