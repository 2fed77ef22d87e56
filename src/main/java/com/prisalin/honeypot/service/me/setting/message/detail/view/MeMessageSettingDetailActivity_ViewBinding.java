/*
 * Looks up each view the activity marks with BindView in the activity's decor view, or a given
 * root, and stores it in the matching field, attaching the back button's click handler to
 * onViewClicked. unbind reverses this by clearing the fields and detaching the handler, and it can
 * only succeed once.
 */
package com.prisalin.honeypot.service.me.setting.message.detail.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class MeMessageSettingDetailActivity_ViewBinding implements Unbinder {
  private MeMessageSettingDetailActivity target;

  private View meBackView;

  @UiThread
  public MeMessageSettingDetailActivity_ViewBinding(MeMessageSettingDetailActivity target) {
    // Without an explicit root, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeMessageSettingDetailActivity_ViewBinding(final MeMessageSettingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view throws, and the message names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // Kept so unbind can remove the click listener it sets below.
    meBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // then applies its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is absent or the view has a different type.
    target.meTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'meTitle'", TextView.class);
    target.meLlAutoSendMessage = Utils.findRequiredViewAsType(source, R.id.me_ll_auto_send_message, "field 'meLlAutoSendMessage'", LinearLayout.class);
    target.meLlSelectMsgModel = Utils.findRequiredViewAsType(source, R.id.me_ll_select_msg_model, "field 'meLlSelectMsgModel'", LinearLayout.class);
    target.meCbChoice = Utils.findRequiredViewAsType(source, R.id.me_cb_choice, "field 'meCbChoice'", CheckBox.class);
    target.meTvNowModel = Utils.findRequiredViewAsType(source, R.id.me_tv_now_model, "field 'meTvNowModel'", TextView.class);
    target.meTvNowModelNum = Utils.findRequiredViewAsType(source, R.id.me_tv_now_model_num, "field 'meTvNowModelNum'", TextView.class);
    target.meMessageModeGridView = Utils.findRequiredViewAsType(source, R.id.me_message_mode_grid_view, "field 'meMessageModeGridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMessageSettingDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meTitle = null;
    target.meLlAutoSendMessage = null;
    target.meLlSelectMsgModel = null;
    target.meCbChoice = null;
    target.meTvNowModel = null;
    target.meTvNowModelNum = null;
    target.meMessageModeGridView = null;
    target.refreshLayout = null;
    target.meIvEmptyHint = null;

    // Removing the listener drops the back view's reference to the activity through the click
    // handler.
    meBackView.setOnClickListener(null);
    meBackView = null;
  }
}
