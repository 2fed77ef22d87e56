/*
 * Connects a DeviceAdapter row holder to the three TextViews in a row view, and later clears those
 * references. The constructor looks up each view by id with Utils.findRequiredViewAsType and casts
 * it to TextView, and that call fails if a view is absent or has the wrong type.
 */
package com.prisalin.honeypot.service.parcel.device.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.parcel.R;

public class DeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceAdapter.ViewHolder target;

  @UiThread
  public DeviceAdapter$ViewHolder_ViewBinding(DeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.parcelTvId = Utils.findRequiredViewAsType(source, R.id.parcel_tv_id, "field 'parcelTvId'", TextView.class);
    target.parcelTvDetail = Utils.findRequiredViewAsType(source, R.id.parcel_tv_detail, "field 'parcelTvDetail'", TextView.class);
    target.parcelTvState = Utils.findRequiredViewAsType(source, R.id.parcel_tv_state, "field 'parcelTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAdapter.ViewHolder target = this.target;
    // unbind may run only once: the null target marks the bindings as cleared, so a second call
    // throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelTvId = null;
    target.parcelTvDetail = null;
    target.parcelTvState = null;
  }
}
