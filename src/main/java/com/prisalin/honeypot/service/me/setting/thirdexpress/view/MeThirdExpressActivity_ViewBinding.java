/*
 * Wires MeThirdExpressActivity's ButterKnife fields and its back-button click. The constructor
 * finds the required views in the source (the window's decor view by default) and casts them into
 * the activity's fields. It routes back-button clicks through a debouncing listener to
 * onViewClicked. unbind clears the fields and the listener, and it can do so only once.
 */
package com.prisalin.honeypot.service.me.setting.thirdexpress.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeThirdExpressActivity_ViewBinding implements Unbinder {
  private MeThirdExpressActivity target;

  private View meBackView;

  public MeThirdExpressActivity_ViewBinding(MeThirdExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeThirdExpressActivity_ViewBinding(final MeThirdExpressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.me_recyclerview_third_express, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeThirdExpressActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class, which holds a reference to the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
