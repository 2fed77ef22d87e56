/*
 * Wires BackActivity's three view fields and its back-icon click to the views found under a source
 * view, and undoes that wiring in unbind. The constructor resolves each id once. unbind may run
 * only once; it clears the fields and the click listener so the views no longer point at the
 * activity.
 */
package com.prisalin.honeypot.service.parcel.back.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.parcel.R;

public class BackActivity_ViewBinding implements Unbinder {
  private BackActivity target;

  private View meBackView;

  public BackActivity_ViewBinding(BackActivity target) {
    // Without an explicit source view, the window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BackActivity_ViewBinding(final BackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // The tap is forwarded to onViewClicked, while extra taps that arrive too close together are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.parcelRecyclerviewBack = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_back, "field 'parcelRecyclerviewBack'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BackActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewBack = null;
    target.refreshLayout = null;

    // meBackView is kept only so that its listener can be removed here.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
