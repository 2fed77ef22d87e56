/*
 * Binds the views of the SingleShelvesActivity layout to the activity's fields and sends
 * back-button clicks to onViewClicked, and unbind undoes all of it. The constructor looks up each
 * view by id in the given source view, so the layout must already be set. Each lookup is required
 * and fails if its id is missing. unbind may run only once.
 */
package com.prisalin.honeypot.service.warehouse.check.single.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.warehouse.R;

public class SingleShelvesActivity_ViewBinding implements Unbinder {
  private SingleShelvesActivity target;

  private View meBackView;

  public SingleShelvesActivity_ViewBinding(SingleShelvesActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SingleShelvesActivity_ViewBinding(final SingleShelvesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept separately so that unbind can detach the click listener after the activity's field has
    // been cleared.
    meBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parcelRecyclerviewSingleShelves = Utils.findRequiredViewAsType(source, R.id.parcel_recyclerview_single_shelves, "field 'parcelRecyclerviewSingleShelves'", RecyclerView.class);
    target.parcelIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.parcel_iv_empty_hint, "field 'parcelIvEmptyHint'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.warehouseTvTitle = Utils.findRequiredViewAsType(source, R.id.warehouse_tv_title, "field 'warehouseTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleShelvesActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelRecyclerviewSingleShelves = null;
    target.parcelIvEmptyHint = null;
    target.refreshLayout = null;
    target.warehouseTvTitle = null;

    // Removing the listener releases the anonymous class that still holds the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
