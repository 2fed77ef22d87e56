/*
 * Binds SettingActivity's views and clicks. The constructor finds the back button, grid view and
 * logout button in the source view, which is the window's decor view by default. It stores the
 * first two in the activity's fields. Clicks on back and logout go through debouncing listeners to
 * the single onViewClicked, which tells them apart by view id. unbind undoes all of this and can
 * run only once.
 */
package com.prisalin.honeypot.service.me.setting.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomLineGridView;
import com.prisalin.honeypot.service.me.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View meBackView;

  private View logoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meGridView = Utils.findRequiredViewAsType(source, R.id.me_grid_view, "field 'meGridView'", CustomLineGridView.class);
    // The logout button has no field in the activity. Only its click is wired, and the view is
    // kept in logoutView so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.me_logout, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    // Clearing these fields leaves the activity holding no views from this binding; meGridView has
    // no listener here, because its item clicks are set in initListener.
    target.meGridView = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
