/*
 * Binds CooperativeShopActivity's view fields to views in its layout and attaches click listeners
 * to the seven views its onClick handles. Views with a click handler are found once, cast to the
 * field's type and kept in a ...ClickTarget field. Each gets a DebouncingOnClickListener that
 * forwards to target.onClick, while the remaining views are bound by type only. unbind reverses
 * both steps: it nulls the activity's fields, removes each listener and drops its own references.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.courier.R;

public class CooperativeShopActivity_ViewBinding implements Unbinder {
  private CooperativeShopActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View meBackClickTarget;

  private View parcelTvSpeechClickTarget;

  private View parcelTvPhotoClickTarget;

  private View courierRbCooperativeClickTarget;

  private View courierRbExamineClickTarget;

  private View courierRbFailedClickTarget;

  private View courierRbEndClickTarget;

  /**
   * Uses the window's decor view as the root, so every bound id must be found somewhere in the
   * activity's window.
   */
  public CooperativeShopActivity_ViewBinding(CooperativeShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperativeShopActivity_ViewBinding(final CooperativeShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, and its enabled flag is shared by all such listeners, so two quick taps reach
    // onClick once. onClick's AntiShake check is a second filter for views that are not radio
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The search box has no click handler, so it is bound by type alone; the fragments read its
    // text through this public field.
    target.parcelEtSearchWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_et_search_waiting, "field 'parcelEtSearchWaiting'", EditText.class);
    target.parcelIvSearchLogoWaiting = Utils.findRequiredViewAsType(source, R.id.parcel_iv_search_logo_waiting, "field 'parcelIvSearchLogoWaiting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.parcel_tv_speech, "field 'parcelTvSpeech' and method 'onClick'");
    target.parcelTvSpeech = Utils.castView(view, R.id.parcel_tv_speech, "field 'parcelTvSpeech'", TextView.class);
    parcelTvSpeechClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_tv_photo, "field 'parcelTvPhoto' and method 'onClick'");
    target.parcelTvPhoto = Utils.castView(view, R.id.parcel_tv_photo, "field 'parcelTvPhoto'", TextView.class);
    parcelTvPhotoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four radio buttons are bound for clicks too, but onClick exempts them from AntiShake, so
    // only this listener's debounce applies to tab taps.
    view = Utils.findRequiredView(source, R.id.courier_rb_cooperative, "field 'courierRbCooperative' and method 'onClick'");
    target.courierRbCooperative = Utils.castView(view, R.id.courier_rb_cooperative, "field 'courierRbCooperative'", RadioButton.class);
    courierRbCooperativeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_rb_examine, "field 'courierRbExamine' and method 'onClick'");
    target.courierRbExamine = Utils.castView(view, R.id.courier_rb_examine, "field 'courierRbExamine'", RadioButton.class);
    courierRbExamineClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_rb_failed, "field 'courierRbFailed' and method 'onClick'");
    target.courierRbFailed = Utils.castView(view, R.id.courier_rb_failed, "field 'courierRbFailed'", RadioButton.class);
    courierRbFailedClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.courier_rb_end, "field 'courierRbEnd' and method 'onClick'");
    target.courierRbEnd = Utils.castView(view, R.id.courier_rb_end, "field 'courierRbEnd'", RadioButton.class);
    courierRbEndClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The radio group and pager take no click listener, because onPageSelected and onClick drive
    // them.
    target.rgCourierList = Utils.findRequiredViewAsType(source, R.id.rg_courier_list, "field 'rgCourierList'", RadioGroup.class);
    target.courierViewpagerContent = Utils.findRequiredViewAsType(source, R.id.courier_viewpager_content, "field 'courierViewpagerContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CooperativeShopActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.parcelEtSearchWaiting = null;
    target.parcelIvSearchLogoWaiting = null;
    target.parcelTvSpeech = null;
    target.parcelTvPhoto = null;
    target.courierRbCooperative = null;
    target.courierRbExamine = null;
    target.courierRbFailed = null;
    target.courierRbEnd = null;
    target.rgCourierList = null;
    target.courierViewpagerContent = null;

    // Each listener is removed and its reference dropped. After unbind, taps on these views no
    // longer reach the activity.
    meBackClickTarget.setOnClickListener(null);
    meBackClickTarget = null;
    parcelTvSpeechClickTarget.setOnClickListener(null);
    parcelTvSpeechClickTarget = null;
    parcelTvPhotoClickTarget.setOnClickListener(null);
    parcelTvPhotoClickTarget = null;
    courierRbCooperativeClickTarget.setOnClickListener(null);
    courierRbCooperativeClickTarget = null;
    courierRbExamineClickTarget.setOnClickListener(null);
    courierRbExamineClickTarget = null;
    courierRbFailedClickTarget.setOnClickListener(null);
    courierRbFailedClickTarget = null;
    courierRbEndClickTarget.setOnClickListener(null);
    courierRbEndClickTarget = null;
  }
}
