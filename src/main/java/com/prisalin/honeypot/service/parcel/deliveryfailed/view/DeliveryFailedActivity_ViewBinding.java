/*
 * Connects DeliveryFailedActivity's annotated fields to views found under a root view and forwards
 * clicks on the back, help and two radio views to the activity's single onClick. The one-argument
 * constructor takes the window's decor view as that root. Each clickable view is kept in a field
 * so unbind can detach its listener. Unbind nulls the activity's fields and listeners, and may run
 * only once.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;

public class DeliveryFailedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind call is detected.
   */
  private DeliveryFailedActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View meBackView;

  private View meQuestionView;

  private View parcelRbInputFailedView;

  private View parcelRbOutputFailedView;

  public DeliveryFailedActivity_ViewBinding(DeliveryFailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryFailedActivity_ViewBinding(final DeliveryFailedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method names in its message if the layout
    // lacks this id, so a missing view is reported at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // Each wrapper forwards to the same onClick, which tells the four views apart by id, and holds
    // the final target until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_question, "field 'meQuestion' and method 'onClick'");
    target.meQuestion = Utils.castView(view, R.id.me_question, "field 'meQuestion'", ImageView.class);
    meQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_input_failed, "field 'parcelRbInputFailed' and method 'onClick'");
    target.parcelRbInputFailed = Utils.castView(view, R.id.parcel_rb_input_failed, "field 'parcelRbInputFailed'", RadioButton.class);
    parcelRbInputFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parcel_rb_output_failed, "field 'parcelRbOutputFailed' and method 'onClick'");
    target.parcelRbOutputFailed = Utils.castView(view, R.id.parcel_rb_output_failed, "field 'parcelRbOutputFailed'", RadioButton.class);
    parcelRbOutputFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and pager get no listener here, so only their fields are set and no view
    // reference is kept.
    target.rgParcelList = Utils.findRequiredViewAsType(source, R.id.rg_parcel_list, "field 'rgParcelList'", RadioGroup.class);
    target.parcelViewpagerContent = Utils.findRequiredViewAsType(source, R.id.parcel_viewpager_content, "field 'parcelViewpagerContent'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    DeliveryFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is read and cleared before anything else, so the check above makes every later call
    // throw.
    this.target = null;

    target.meBack = null;
    target.meQuestion = null;
    target.parcelRbInputFailed = null;
    target.parcelRbOutputFailed = null;
    target.rgParcelList = null;
    target.parcelViewpagerContent = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
    meQuestionView.setOnClickListener(null);
    meQuestionView = null;
    parcelRbInputFailedView.setOnClickListener(null);
    parcelRbInputFailedView = null;
    parcelRbOutputFailedView.setOnClickListener(null);
    parcelRbOutputFailedView = null;
  }
}
