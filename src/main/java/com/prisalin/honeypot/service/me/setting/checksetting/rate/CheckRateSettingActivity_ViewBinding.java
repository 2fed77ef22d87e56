/*
 * ButterKnife view binder for CheckRateSettingActivity. The constructor finds the back button, the
 * frequency label and its icon, assigns the first two to the activity's fields, and sends clicks
 * on all three to onClick through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.prisalin.honeypot.service.me.setting.checksetting.rate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class CheckRateSettingActivity_ViewBinding implements Unbinder {
  private CheckRateSettingActivity target;

  private View meBackView;

  private View meTvCourierTypeView;

  private View meIvCourierTypeView;

  /**
   * Uses the window's decor view as the root in which the views are looked up.
   */
  public CheckRateSettingActivity_ViewBinding(CheckRateSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckRateSettingActivity_ViewBinding(final CheckRateSettingActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView is given a description of the field and method that need the view;
    // this description serves as the context if the view is missing.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_courier_type, "field 'meTvCourierType' and method 'onClick'");
    target.meTvCourierType = Utils.castView(view, R.id.me_tv_courier_type, "field 'meTvCourierType'", TextView.class);
    meTvCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icon has no field on the activity; it is looked up only so its clicks reach onClick, and
    // the reference is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.me_iv_courier_type, "method 'onClick'");
    meIvCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckRateSettingActivity target = this.target;
    // Clearing target first makes a second call throw instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meTvCourierType = null;

    // Removing each listener stops clicks that arrive after unbinding from calling onClick on the
    // released activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meTvCourierTypeView.setOnClickListener(null);
    meTvCourierTypeView = null;
    meIvCourierTypeView.setOnClickListener(null);
    meIvCourierTypeView = null;
  }
}
