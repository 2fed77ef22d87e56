/*
 * Binds WaitReviewedFragment's list, refresh layout, empty-state image and check-all box by id,
 * and routes clicks on the check-all, reject and pass text views to the fragment's onClick. The
 * three clickable views are kept so that unbind can detach their listeners as well as clearing the
 * fragment's fields.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class WaitReviewedFragment_ViewBinding implements Unbinder {
  private WaitReviewedFragment target;

  /**
   * These hold the raw views whose click listeners unbind must remove. The fragment's own fields
   * are nulled before then.
   */
  private View meTvChoiceAllView;
  private View meTvRejectView;
  private View meTvPassView;

  public WaitReviewedFragment_ViewBinding(final WaitReviewedFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
    target.meCbChoiceAll = Utils.findRequiredViewAsType(source, R.id.me_cb_choice_all, "field 'meCbChoiceAll'", CheckBox.class);
    // findRequiredView and castView run as two separate steps, so the untyped View stays available
    // for the click listener. Either call throws if the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.me_tv_choice_all, "field 'meTvChoiceAll' and method 'onClick'");
    target.meTvChoiceAll = Utils.castView(view, R.id.me_tv_choice_all, "field 'meTvChoiceAll'", TextView.class);
    meTvChoiceAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // audits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_reject, "field 'meTvReject' and method 'onClick'");
    target.meTvReject = Utils.castView(view, R.id.me_tv_reject, "field 'meTvReject'", TextView.class);
    meTvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_pass, "field 'meTvPass' and method 'onClick'");
    target.meTvPass = Utils.castView(view, R.id.me_tv_pass, "field 'meTvPass'", TextView.class);
    meTvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WaitReviewedFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivEmptyHint = null;
    target.meCbChoiceAll = null;
    target.meTvChoiceAll = null;
    target.meTvReject = null;
    target.meTvPass = null;

    // Removing the listeners stops the views from holding the fragment, and a late click from
    // reaching onClick after the fields have been cleared.
    meTvChoiceAllView.setOnClickListener(null);
    meTvChoiceAllView = null;
    meTvRejectView.setOnClickListener(null);
    meTvRejectView = null;
    meTvPassView.setOnClickListener(null);
    meTvPassView = null;
  }
}
