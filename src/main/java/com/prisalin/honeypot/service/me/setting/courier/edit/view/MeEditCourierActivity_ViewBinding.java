/*
 * Binds the activity's six view fields from a source view and routes clicks on four of them (back,
 * company text, company icon, save) to onViewClicked. The one-argument constructor uses the
 * window's decor view as the source. The four clickable views are kept in fields so unbind can
 * detach their listeners; unbind also nulls every bound field and works only once.
 */
package com.prisalin.honeypot.service.me.setting.courier.edit.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeEditCourierActivity_ViewBinding implements Unbinder {
  private MeEditCourierActivity target;

  /**
   * This field and the three below hold the clickable views, only so unbind can clear their
   * listeners.
   */
  private View view7f0b01b0;

  private View view7f0b0288;

  private View view7f0b0201;

  private View view7f0b01be;

  @UiThread
  public MeEditCourierActivity_ViewBinding(MeEditCourierActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeEditCourierActivity_ViewBinding(final MeEditCourierActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails right away with a message naming the field and
    // method, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    view7f0b01b0 = view;
    // DebouncingOnClickListener drops rapid repeat taps before onViewClicked, and AntiShake inside
    // that method adds a second check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditTexts get no click listener, so they are bound directly and not stored for
    // unbind.
    target.meEtCourier = Utils.findRequiredViewAsType(source, R.id.me_et_courier, "field 'meEtCourier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_tv_courier_type, "field 'meTvCourierType' and method 'onViewClicked'");
    target.meTvCourierType = Utils.castView(view, R.id.me_tv_courier_type, "field 'meTvCourierType'", TextView.class);
    view7f0b0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_courier_type, "field 'meIvCourierType' and method 'onViewClicked'");
    target.meIvCourierType = Utils.castView(view, R.id.me_iv_courier_type, "field 'meIvCourierType'", ImageView.class);
    view7f0b0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_btn_edit_courier, "field 'meBtnEditCourier' and method 'onViewClicked'");
    target.meBtnEditCourier = Utils.castView(view, R.id.me_btn_edit_courier, "field 'meBtnEditCourier'", TextView.class);
    view7f0b01be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeEditCourierActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meEtCourier = null;
    target.meTvCourierType = null;
    target.meIvCourierType = null;
    target.meEtPhone = null;
    target.meBtnEditCourier = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view7f0b01b0.setOnClickListener(null);
    view7f0b01b0 = null;
    view7f0b0288.setOnClickListener(null);
    view7f0b0288 = null;
    view7f0b0201.setOnClickListener(null);
    view7f0b0201 = null;
    view7f0b01be.setOnClickListener(null);
    view7f0b01be = null;
  }
}
