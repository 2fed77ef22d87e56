/*
 * Binds CourierActivity's view fields and click handlers for ButterKnife and undoes them in
 * unbind. The constructor looks up each required view under the source view and casts it to the
 * field's type, and it fails if a view is missing. Clicks on the back and add views pass through
 * DebouncingOnClickListener before reaching onViewClicked. unbind nulls the fields and detaches
 * both click listeners, and it may run only once.
 */
package com.prisalin.honeypot.service.me.setting.courier.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class CourierActivity_ViewBinding implements Unbinder {
  private CourierActivity target;

  private View meBackView;
  private View meAddStaffView;

  public CourierActivity_ViewBinding(CourierActivity target) {
    // With no source given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CourierActivity_ViewBinding(final CourierActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's field has been nulled.
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_add_staff, "field 'meAddStaff' and method 'onViewClicked'");
    target.meAddStaff = Utils.castView(view, R.id.me_add_staff, "field 'meAddStaff'", TextView.class);
    meAddStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The other three views get no listener and are only looked up and cast.
    target.meGridViewStaff = Utils.findRequiredViewAsType(source, R.id.me_grid_view_staff, "field 'meGridViewStaff'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourierActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meAddStaff = null;
    target.meGridViewStaff = null;
    target.refreshLayout = null;
    target.meIvEmptyHint = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meAddStaffView.setOnClickListener(null);
    meAddStaffView = null;
  }
}
