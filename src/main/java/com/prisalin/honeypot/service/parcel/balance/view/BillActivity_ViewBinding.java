/*
 * Connects BillActivity's annotated view fields and click handler to the inflated layout, and
 * later disconnects them. The constructor finds each required view by id and casts it into the
 * matching field. For the three clickable views it also installs a listener that forwards to
 * onViewClicked. unbind clears the fields and removes those listeners, and it refuses a second
 * call, so one instance serves a single binding cycle.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;

public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * Keeps the parcel_record view so unbind can remove its listener; the next two fields do the
   * same for parcel_consume and me_back.
   */
  private View view2131428245;

  private View view2131428142;

  private View view2131427784;

  public BillActivity_ViewBinding(BillActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception ButterKnife raises when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.parcel_record, "field 'parcelRecord' and method 'onViewClicked'");
    target.parcelRecord = Utils.castView(view, R.id.parcel_record, "field 'parcelRecord'", RadioButton.class);
    view2131428245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_consume, "field 'parcelConsume' and method 'onViewClicked'");
    target.parcelConsume = Utils.castView(view, R.id.parcel_consume, "field 'parcelConsume'", RadioButton.class);
    view2131428142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rgParcelList = Utils.findRequiredViewAsType(source, R.id.rg_parcel_list, "field 'rgParcelList'", RadioGroup.class);
    target.parcelViewpagerContent = Utils.findRequiredViewAsType(source, R.id.parcel_viewpager_content, "field 'parcelViewpagerContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    view2131427784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BillActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parcelRecord = null;
    target.parcelConsume = null;
    target.rgParcelList = null;
    target.parcelViewpagerContent = null;
    target.meBack = null;

    view2131428245.setOnClickListener(null);
    view2131428245 = null;
    view2131428142.setOnClickListener(null);
    view2131428142 = null;
    view2131427784.setOnClickListener(null);
    view2131427784 = null;
  }
}
