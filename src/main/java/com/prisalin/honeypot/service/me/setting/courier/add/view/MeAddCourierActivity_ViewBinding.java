/*
 * Connects MeAddCourierActivity's annotated fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * source. The back icon, company text, company icon and add button each get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those four are also kept in
 * fields so unbind can detach their listeners; the two EditTexts are only looked up.
 */
package com.prisalin.honeypot.service.me.setting.courier.add.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeAddCourierActivity_ViewBinding implements Unbinder {
  private MeAddCourierActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners after the target's own
   * fields are nulled.
   */
  private View meBackView;
  private View tvCourierTypeView;
  private View ivCourierTypeView;
  private View btnAddCourierView;

  public MeAddCourierActivity_ViewBinding(MeAddCourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeAddCourierActivity_ViewBinding(final MeAddCourierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The EditTexts take no click handler, so only a typed lookup is needed, with no stored view
    // reference.
    target.meEtCourier = Utils.findRequiredViewAsType(source, R.id.me_et_courier, "field 'meEtCourier'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_tv_courier_type, "field 'meTvCourierType' and method 'onViewClicked'");
    target.meTvCourierType = Utils.castView(view, R.id.me_tv_courier_type, "field 'meTvCourierType'", TextView.class);
    tvCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_courier_type, "field 'meIvCourierType' and method 'onViewClicked'");
    target.meIvCourierType = Utils.castView(view, R.id.me_iv_courier_type, "field 'meIvCourierType'", ImageView.class);
    ivCourierTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_btn_add_courier, "field 'meBtnAddCourier' and method 'onViewClicked'");
    target.meBtnAddCourier = Utils.castView(view, R.id.me_btn_add_courier, "field 'meBtnAddCourier'", TextView.class);
    btnAddCourierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MeAddCourierActivity target = this.target;
    // Unbinding is one-shot: target is nulled next, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meEtCourier = null;
    target.meTvCourierType = null;
    target.meIvCourierType = null;
    target.meEtPhone = null;
    target.meBtnAddCourier = null;

    // Removing the listeners stops the views from holding the forwarding closures, which reference
    // the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    tvCourierTypeView.setOnClickListener(null);
    tvCourierTypeView = null;
    ivCourierTypeView.setOnClickListener(null);
    ivCourierTypeView = null;
    btnAddCourierView.setOnClickListener(null);
    btnAddCourierView = null;
  }
}
