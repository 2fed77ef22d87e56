/*
 * Connects MeParcelMoveActivity's view fields and click handler to the views of a layout, and
 * later detaches them. The constructor looks up five views and assigns them to the activity's
 * fields. It gives the back button and both mode buttons a DebouncingOnClickListener that forwards
 * to onViewClicked, while the two image views only get their fields set. It keeps the target and
 * the three clickable views so unbind can clear fields and listeners.
 */
package com.prisalin.honeypot.service.me.setting.move.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MeParcelMoveActivity_ViewBinding implements Unbinder {
  private MeParcelMoveActivity target;

  private View meBackView;

  private View meBtnChangeCodeView;

  private View meBtnNotChangeCodeView;

  public MeParcelMoveActivity_ViewBinding(MeParcelMoveActivity target) {
    // Uses the activity window's decor view as the search root, so the content layout must already
    // be attached when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeParcelMoveActivity_ViewBinding(final MeParcelMoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    // castView then checks the view's type before assigning it.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_change_code, "field 'meBtnChangeCode' and method 'onViewClicked'");
    target.meBtnChangeCode = Utils.castView(view, R.id.me_btn_change_code, "field 'meBtnChangeCode'", TextView.class);
    meBtnChangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_not_change_code, "field 'meBtnNotChangeCode' and method 'onViewClicked'");
    target.meBtnNotChangeCode = Utils.castView(view, R.id.me_btn_not_change_code, "field 'meBtnNotChangeCode'", TextView.class);
    meBtnNotChangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.meIvChangeCode = Utils.findRequiredViewAsType(source, R.id.me_iv_change_code, "field 'meIvChangeCode'", ImageView.class);
    target.meIvNotChangeCode = Utils.findRequiredViewAsType(source, R.id.me_iv_not_change_code, "field 'meIvNotChangeCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeParcelMoveActivity target = this.target;
    // A second unbind call throws, because the first one nulled target. Clearing the listeners
    // afterwards stops the three views from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meBtnChangeCode = null;
    target.meBtnNotChangeCode = null;
    target.meIvChangeCode = null;
    target.meIvNotChangeCode = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
    meBtnChangeCodeView.setOnClickListener(null);
    meBtnChangeCodeView = null;
    meBtnNotChangeCodeView.setOnClickListener(null);
    meBtnNotChangeCodeView = null;
  }
}
