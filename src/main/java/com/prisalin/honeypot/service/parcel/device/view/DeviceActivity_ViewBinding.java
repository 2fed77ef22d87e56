/*
 * Binds DeviceActivity's grid and back image by id and forwards back-image clicks to onViewClicked
 * through a DebouncingOnClickListener. The one-argument constructor searches the activity window's
 * decor view. unbind nulls both fields and removes the click listener through the saved
 * meBackView.
 */
package com.prisalin.honeypot.service.parcel.device.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View meBackView;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mainGridViewDevice = Utils.findRequiredViewAsType(source, R.id.main_grid_view_device, "field 'mainGridViewDevice'", GridView.class);
    // A single lookup serves both the meBack field and the click method, which is why the failure
    // description names both.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept so that unbind can remove the listener after target.meBack has already been set to
    // null.
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainGridViewDevice = null;
    target.meBack = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
