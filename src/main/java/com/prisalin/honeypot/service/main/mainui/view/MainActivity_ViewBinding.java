/*
 * Looks up the four views that MainActivity marks for binding inside a root view, by default the
 * window's decor view, and assigns them to the activity's fields. unbind clears those fields
 * again.
 */
package com.prisalin.honeypot.service.main.mainui.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.main.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the description string names the field in
    // the error raised when one is absent.
    target.mainFlContent = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mainFlContent'", FrameLayout.class);
    target.mainLlHone = Utils.findRequiredViewAsType(source, R.id.main_ll_hone, "field 'mainLlHone'", LinearLayout.class);
    target.mainLlParcel = Utils.findRequiredViewAsType(source, R.id.main_ll_parcel, "field 'mainLlParcel'", LinearLayout.class);
    target.mainLlMy = Utils.findRequiredViewAsType(source, R.id.main_ll_my, "field 'mainLlMy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind nulls the target reference, so a second call throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFlContent = null;
    target.mainLlHone = null;
    target.mainLlParcel = null;
    target.mainLlMy = null;
  }
}
