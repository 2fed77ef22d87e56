/*
 * Connects MeScanSettingActivity to its layout. It looks up the two mode labels and five clickable
 * views, stores the labels in the activity's fields, and routes every click to onViewClicked
 * through a DebouncingOnClickListener. unbind reverses all of this and may run only once.
 */
package com.prisalin.honeypot.service.me.setting.scan.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeScanSettingActivity_ViewBinding implements Unbinder {
  private MeScanSettingActivity target;

  private View meTvInputView;

  private View meTvOutputView;

  private View meBackView;

  private View meIvInputView;

  private View meIvOutputView;

  public MeScanSettingActivity_ViewBinding(MeScanSettingActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeScanSettingActivity_ViewBinding(final MeScanSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, so each id here
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.me_tv_input, "field 'meTvInput' and method 'onViewClicked'");
    target.meTvInput = Utils.castView(view, R.id.me_tv_input, "field 'meTvInput'", TextView.class);
    // Each clickable view is kept in a field so unbind can later remove its listener.
    meTvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_output, "field 'meTvOutput' and method 'onViewClicked'");
    target.meTvOutput = Utils.castView(view, R.id.me_tv_output, "field 'meTvOutput'", TextView.class);
    meTvOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // me_back, me_iv_input and me_iv_output get only click handlers and no activity field.
    view = Utils.findRequiredView(source, R.id.me_back, "method 'onViewClicked'");
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_input, "method 'onViewClicked'");
    meIvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_iv_output, "method 'onViewClicked'");
    meIvOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeScanSettingActivity target = this.target;
    // A second call finds target null and throws, so each binding allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meTvInput = null;
    target.meTvOutput = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    meTvInputView.setOnClickListener(null);
    meTvInputView = null;
    meTvOutputView.setOnClickListener(null);
    meTvOutputView = null;
    meBackView.setOnClickListener(null);
    meBackView = null;
    meIvInputView.setOnClickListener(null);
    meIvInputView = null;
    meIvOutputView.setOnClickListener(null);
    meIvOutputView = null;
  }
}
