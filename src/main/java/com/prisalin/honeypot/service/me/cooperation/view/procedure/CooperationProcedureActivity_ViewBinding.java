/*
 * Connects CooperationProcedureActivity's annotated fields and its click handler to views found
 * under a source view. The constructor looks up each id with Utils and casts it to the field's
 * type. For the four clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps those clickable views so unbind can detach their listeners, and unbind
 * then nulls every bound field and can run only once.
 */
package com.prisalin.honeypot.service.me.cooperation.view.procedure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class CooperationProcedureActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CooperationProcedureActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View meBackView;

  private View meTvNextView;

  private View meTvStationNumView;

  private View meIvStationNumView;

  public CooperationProcedureActivity_ViewBinding(CooperationProcedureActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CooperationProcedureActivity_ViewBinding(final CooperationProcedureActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // A click first passes this listener's debounce and then onViewClicked's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only a lookup and a cast, done in a single
    // findRequiredViewAsType call.
    target.meIvQrCode = Utils.findRequiredViewAsType(source, R.id.me_iv_qrCode, "field 'meIvQrCode'", ImageView.class);
    target.meLlSendQrcode = Utils.findRequiredViewAsType(source, R.id.me_ll_send_qrcode, "field 'meLlSendQrcode'", LinearLayout.class);
    target.meTvHint = Utils.findRequiredViewAsType(source, R.id.me_tv_hint, "field 'meTvHint'", TextView.class);
    target.meLlHint = Utils.findRequiredViewAsType(source, R.id.me_ll_hint, "field 'meLlHint'", LinearLayout.class);
    target.meLlRegisterStep01 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_01, "field 'meLlRegisterStep01'", LinearLayout.class);
    target.meIvQrCode02 = Utils.findRequiredViewAsType(source, R.id.me_iv_qrCode_02, "field 'meIvQrCode02'", ImageView.class);
    target.meTvHint02 = Utils.findRequiredViewAsType(source, R.id.me_tv_hint_02, "field 'meTvHint02'", TextView.class);
    target.meLlRegisterStep02 = Utils.findRequiredViewAsType(source, R.id.me_ll_register_step_02, "field 'meLlRegisterStep02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.me_tv_next, "field 'meTvNext' and method 'onViewClicked'");
    target.meTvNext = Utils.castView(view, R.id.me_tv_next, "field 'meTvNext'", TextView.class);
    meTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_station_num, "field 'meTvStationNum' and method 'onViewClicked'");
    target.meTvStationNum = Utils.castView(view, R.id.me_tv_station_num, "field 'meTvStationNum'", TextView.class);
    meTvStationNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_station_num, "field 'meIvStationNum' and method 'onViewClicked'");
    target.meIvStationNum = Utils.castView(view, R.id.me_iv_station_num, "field 'meIvStationNum'", ImageView.class);
    meIvStationNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CooperationProcedureActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meIvQrCode = null;
    target.meLlSendQrcode = null;
    target.meTvHint = null;
    target.meLlHint = null;
    target.meLlRegisterStep01 = null;
    target.meIvQrCode02 = null;
    target.meTvHint02 = null;
    target.meLlRegisterStep02 = null;
    target.meTvNext = null;
    target.meTvStationNum = null;
    target.meIvStationNum = null;

    // Removing the listeners drops their references to the activity held through target.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meTvNextView.setOnClickListener(null);
    meTvNextView = null;
    meTvStationNumView.setOnClickListener(null);
    meTvStationNumView = null;
    meIvStationNumView.setOnClickListener(null);
    meIvStationNumView = null;
  }
}
