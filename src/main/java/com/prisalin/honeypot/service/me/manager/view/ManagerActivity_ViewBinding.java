/*
 * Connects ManagerActivity's annotated fields to the views in its layout and routes clicks on the
 * back and add-staff views to onViewClicked, acting as ButterKnife's Unbinder. The one-argument
 * constructor searches the window's decor view, while the two-argument one looks up each view by
 * id, casts it and stores it on the target. unbind reverses this by clearing fields and listeners,
 * and it may run only once.
 */
package com.prisalin.honeypot.service.me.manager.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class ManagerActivity_ViewBinding implements Unbinder {
  private ManagerActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners later.
   */
  private View view7f0b01b0;

  private View view7f0b01af;

  @UiThread
  public ManagerActivity_ViewBinding(ManagerActivity target) {
    // The decor view holds the whole window, so the lookups search the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerActivity_ViewBinding(final ManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout missing these views
    // fails at bind time; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    view7f0b01b0 = view;
    // Each click goes through DebouncingOnClickListener's doClick, which forwards the clicked view
    // so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_add_staff, "field 'meAddStaff' and method 'onViewClicked'");
    target.meAddStaff = Utils.castView(view, R.id.me_add_staff, "field 'meAddStaff'", TextView.class);
    view7f0b01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meGridViewStaff = Utils.findRequiredViewAsType(source, R.id.me_grid_view_staff, "field 'meGridViewStaff'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerActivity target = this.target;
    // Clearing target first makes a second unbind throw this exception instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meAddStaff = null;
    target.meGridViewStaff = null;
    target.refreshLayout = null;
    target.meIvEmptyHint = null;

    // Listeners are removed so the views no longer reach the activity through the anonymous
    // listener classes.
    view7f0b01b0.setOnClickListener(null);
    view7f0b01b0 = null;
    view7f0b01af.setOnClickListener(null);
    view7f0b01af = null;
  }
}
