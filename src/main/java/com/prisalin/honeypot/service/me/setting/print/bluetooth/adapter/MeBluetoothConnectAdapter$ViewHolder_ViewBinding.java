/*
 * ButterKnife binding for the Bluetooth list row holder: it finds the name and connect text views
 * in the row view and assigns them to the holder's fields, and unbind nulls both fields. A missing
 * view or one of the wrong type throws during construction.
 */
package com.prisalin.honeypot.service.me.setting.print.bluetooth.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeBluetoothConnectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeBluetoothConnectAdapter.ViewHolder target;

  @UiThread
  public MeBluetoothConnectAdapter$ViewHolder_ViewBinding(MeBluetoothConnectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.meTvDeviceName = Utils.findRequiredViewAsType(source, R.id.me_tv_device_name, "field 'meTvDeviceName'", TextView.class);
    target.meTvBluetoothConnect = Utils.findRequiredViewAsType(source, R.id.me_tv_bluetooth_connect, "field 'meTvBluetoothConnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeBluetoothConnectAdapter.ViewHolder target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvDeviceName = null;
    target.meTvBluetoothConnect = null;
  }
}
