/*
 * Wires MePickupCodeActivity's @BindView fields and @OnClick handler to views found in a source
 * view. Each of the seven clickable views gets a debouncing listener that forwards to
 * onViewClicked, and the six check icons are only looked up. The clickable views are also kept in
 * this object so that unbind can strip their listeners. unbind then clears every field it set on
 * the activity, and a second call to it fails.
 */
package com.prisalin.honeypot.service.me.setting.pickupcode.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MePickupCodeActivity_ViewBinding implements Unbinder {
  private MePickupCodeActivity target;

  /**
   * These references exist only so that unbind can remove the listeners later. The icons have no
   * listener and so need no such field.
   */
  private View meBackClickView;
  private View meBtnPickupWeekClickView;
  private View meBtnPickupMonthClickView;
  private View meBtnPickupWeekFourClickView;
  private View meBtnPickupMonthThreeClickView;
  private View meBtnPickupMonthFourClickView;
  private View meBtnPickupMonthFiveClickView;

  /**
   * Uses the activity window's decor view as the search root, so the content layout must be set
   * before this constructor runs.
   */
  public MePickupCodeActivity_ViewBinding(MePickupCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MePickupCodeActivity_ViewBinding(final MePickupCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field and method in the
    // message if the layout lacks the id. A missing view stops binding at once rather than leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before they reach onViewClicked,
    // and the activity adds its own AntiShake check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_week, "field 'meBtnPickupWeek' and method 'onViewClicked'");
    target.meBtnPickupWeek = Utils.castView(view, R.id.me_btn_pickup_week, "field 'meBtnPickupWeek'", TextView.class);
    meBtnPickupWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Check icons are bound as plain fields with a type check and get no click listener.
    target.meIvPickupWeek = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_week, "field 'meIvPickupWeek'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_month, "field 'meBtnPickupMonth' and method 'onViewClicked'");
    target.meBtnPickupMonth = Utils.castView(view, R.id.me_btn_pickup_month, "field 'meBtnPickupMonth'", TextView.class);
    meBtnPickupMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvPickupMonth = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_month, "field 'meIvPickupMonth'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_week_four, "field 'meBtnPickupWeekFour' and method 'onViewClicked'");
    target.meBtnPickupWeekFour = Utils.castView(view, R.id.me_btn_pickup_week_four, "field 'meBtnPickupWeekFour'", TextView.class);
    meBtnPickupWeekFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvPickupWeekFour = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_week_four, "field 'meIvPickupWeekFour'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_month_three, "field 'meBtnPickupMonthThree' and method 'onViewClicked'");
    target.meBtnPickupMonthThree = Utils.castView(view, R.id.me_btn_pickup_month_three, "field 'meBtnPickupMonthThree'", TextView.class);
    meBtnPickupMonthThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvPickupMonthThree = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_month_three, "field 'meIvPickupMonthThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_month_four, "field 'meBtnPickupMonthFour' and method 'onViewClicked'");
    target.meBtnPickupMonthFour = Utils.castView(view, R.id.me_btn_pickup_month_four, "field 'meBtnPickupMonthFour'", TextView.class);
    meBtnPickupMonthFourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvPickupMonthFour = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_month_four, "field 'meIvPickupMonthFour'", ImageView.class);
    // The field named ...MonthFive is bound to the view whose clicks the activity maps to the
    // "day-four" mode.
    view = Utils.findRequiredView(source, R.id.me_btn_pickup_month_five, "field 'meBtnPickupMonthFive' and method 'onViewClicked'");
    target.meBtnPickupMonthFive = Utils.castView(view, R.id.me_btn_pickup_month_five, "field 'meBtnPickupMonthFive'", TextView.class);
    meBtnPickupMonthFiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meIvPickupMonthFive = Utils.findRequiredViewAsType(source, R.id.me_iv_pickup_month_five, "field 'meIvPickupMonthFive'", ImageView.class);
  }

  @Override
  public void unbind() {
    MePickupCodeActivity target = this.target;
    // Unbinding twice is an error. The first call nulls target, so the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so this object stops pointing at the activity even
    // while the fields are being reset.
    this.target = null;

    // Setting each view field on the activity back to null lets the views be released together
    // with the activity's window.
    target.meBack = null;
    target.meBtnPickupWeek = null;
    target.meIvPickupWeek = null;
    target.meBtnPickupMonth = null;
    target.meIvPickupMonth = null;
    target.meBtnPickupWeekFour = null;
    target.meIvPickupWeekFour = null;
    target.meBtnPickupMonthThree = null;
    target.meIvPickupMonthThree = null;
    target.meBtnPickupMonthFour = null;
    target.meIvPickupMonthFour = null;
    target.meBtnPickupMonthFive = null;
    target.meIvPickupMonthFive = null;

    // Removing each listener breaks the link from the view back to the activity through
    // onViewClicked. The saved references are then dropped as well.
    meBackClickView.setOnClickListener(null);
    meBackClickView = null;
    meBtnPickupWeekClickView.setOnClickListener(null);
    meBtnPickupWeekClickView = null;
    meBtnPickupMonthClickView.setOnClickListener(null);
    meBtnPickupMonthClickView = null;
    meBtnPickupWeekFourClickView.setOnClickListener(null);
    meBtnPickupWeekFourClickView = null;
    meBtnPickupMonthThreeClickView.setOnClickListener(null);
    meBtnPickupMonthThreeClickView = null;
    meBtnPickupMonthFourClickView.setOnClickListener(null);
    meBtnPickupMonthFourClickView = null;
    meBtnPickupMonthFiveClickView.setOnClickListener(null);
    meBtnPickupMonthFiveClickView = null;
  }
}
