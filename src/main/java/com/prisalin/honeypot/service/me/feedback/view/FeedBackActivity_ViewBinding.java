/*
 * Connects FeedBackActivity's view fields to the views in its layout and routes clicks on three of
 * them to onViewClicked. The constructor looks up each id in the source view and assigns the
 * field, failing if a required view is absent or of the wrong type. unbind reverses this by
 * nulling the fields and removing the listeners. Binding and unbinding pair one to one, because
 * unbind clears target and refuses a second call.
 */
package com.prisalin.honeypot.service.me.feedback.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View meBackClickView;

  private View submitClickView;

  private View meLlFeedbackTypeClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Binding against the window's decor view lets the lookups find any id in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is not found or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackClickView = view;
    // Each of the three clickable views gets its own listener. All of them call the same
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditTextInfo = Utils.findRequiredViewAsType(source, R.id.etEditTextInfo, "field 'etEditTextInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvFeedbackType = Utils.findRequiredViewAsType(source, R.id.me_tv_feedback_type, "field 'meTvFeedbackType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_ll_feedback_type, "field 'meLlFeedbackType' and method 'onViewClicked'");
    target.meLlFeedbackType = Utils.castView(view, R.id.me_ll_feedback_type, "field 'meLlFeedbackType'", LinearLayout.class);
    meLlFeedbackTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meEtPhone = Utils.findRequiredViewAsType(source, R.id.me_et_phone, "field 'meEtPhone'", EditText.class);
    target.tvEditTextInfoRemind = Utils.findRequiredViewAsType(source, R.id.tvEditTextInfoRemind, "field 'tvEditTextInfoRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.etEditTextInfo = null;
    target.submitTv = null;
    target.meTvFeedbackType = null;
    target.meLlFeedbackType = null;
    target.meEtPhone = null;
    target.tvEditTextInfoRemind = null;

    meBackClickView.setOnClickListener(null);
    meBackClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    meLlFeedbackTypeClickView.setOnClickListener(null);
    meLlFeedbackTypeClickView = null;
  }
}
