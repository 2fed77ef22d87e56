/*
 * Connects RetentionActivity's annotated fields and back-button click to the views in its layout,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each required view by id and fails with the given
 * description if a view is missing or of the wrong type. The back button gets a debouncing click
 * listener that calls onViewClicked. unbind can run only once: it nulls the target's fields and
 * removes the listener.
 */
package com.prisalin.honeypot.service.parcel.retention.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class RetentionActivity_ViewBinding implements Unbinder {
  private RetentionActivity target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View meBackView;

  @UiThread
  public RetentionActivity_ViewBinding(RetentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetentionActivity_ViewBinding(final RetentionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which
    // bindings needed it.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parcelRecyclerviewRetention = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_retention, "field 'parcelRecyclerviewRetention'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetentionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewRetention = null;
    target.refreshLayout = null;
    target.parcelIvEmptyHint = null;

    // Removing the listener drops its reference to the activity through the captured target.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
