/*
 * Connects CooperativeShopHistoryActivity's @BindView fields and back-button click to views in a
 * layout. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. It wraps the back button's click in a debouncing listener that forwards to
 * the activity's onClick. unbind reverses this by nulling the fields and removing the click
 * listener, and a second call throws.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.history;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class CooperativeShopHistoryActivity_ViewBinding implements Unbinder {
  private CooperativeShopHistoryActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View meBackButtonView;

  public CooperativeShopHistoryActivity_ViewBinding(CooperativeShopHistoryActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CooperativeShopHistoryActivity_ViewBinding(final CooperativeShopHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.courierIvManyEmptyHint = Utils.findRequiredViewAsType(source, R.id.courier_iv_many_empty_hint, "field 'courierIvManyEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    CooperativeShopHistoryActivity target = this.target;
    // The target is cleared on the first unbind, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.courierIvManyEmptyHint = null;

    meBackButtonView.setOnClickListener(null);
    meBackButtonView = null;
  }
}
