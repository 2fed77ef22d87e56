/*
 * Connects MeStationActivity's annotated fields to views found by id in the layout and sends
 * clicks on the back arrow and both radio buttons to onViewClicked. Clicks pass through
 * DebouncingOnClickListener before reaching the activity, which adds its own anti-shake check on
 * top. The three clickable views are also kept here so unbind can detach their listeners. After
 * unbind every bound field on the activity is null, and a second unbind throws.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;

public class MeStationActivity_ViewBinding implements Unbinder {
  private MeStationActivity target;

  private View meRbBasicInfoView;

  private View meRbAuthenticationInfoView;

  private View meBackView;

  @UiThread
  public MeStationActivity_ViewBinding(MeStationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeStationActivity_ViewBinding(final MeStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.me_rb_basic_info, "field 'meRbBasicInfo' and method 'onViewClicked'");
    target.meRbBasicInfo = Utils.castView(view, R.id.me_rb_basic_info, "field 'meRbBasicInfo'", RadioButton.class);
    meRbBasicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_rb_authentication_info, "field 'meRbAuthenticationInfo' and method 'onViewClicked'");
    target.meRbAuthenticationInfo = Utils.castView(view, R.id.me_rb_authentication_info, "field 'meRbAuthenticationInfo'", RadioButton.class);
    meRbAuthenticationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group and pager only need binding as fields; they get no click listener.
    target.rgMelList = Utils.findRequiredViewAsType(source, R.id.rg_me_list, "field 'rgMelList'", RadioGroup.class);
    target.meViewpagerContent = Utils.findRequiredViewAsType(source, R.id.me_viewpager_content, "field 'meViewpagerContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeStationActivity target = this.target;
    // Guards against a second unbind: the target is cleared just below, so the next call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meRbBasicInfo = null;
    target.meRbAuthenticationInfo = null;
    target.rgMelList = null;
    target.meViewpagerContent = null;
    target.meBack = null;

    // Listeners are removed from the kept views so they no longer forward clicks to the released
    // activity.
    meRbBasicInfoView.setOnClickListener(null);
    meRbBasicInfoView = null;
    meRbAuthenticationInfoView.setOnClickListener(null);
    meRbAuthenticationInfoView = null;
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
