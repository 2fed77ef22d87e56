/*
 * Binds QrScanActivity's back button and title to their views, and sends clicks on the back and
 * light buttons to onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.prisalin.honeypot.service.main.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.main.R;

public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  private View meBackView;

  private View ivOpenLightView;

  public QrScanActivity_ViewBinding(QrScanActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public QrScanActivity_ViewBinding(final QrScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The debouncing listener wraps onViewClicked, and the activity also runs its own AntiShake
    // check there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'meTitle'", TextView.class);
    // The light button has no field in the activity; only the view is kept here so its listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.iv_open_light, "method 'onViewClicked'");
    ivOpenLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QrScanActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    ivOpenLightView.setOnClickListener(null);
    ivOpenLightView = null;
  }
}
