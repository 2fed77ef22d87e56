/*
 * Binds MeMessageActivity's fields to its views and click handlers. The constructor finds each
 * required view by id in the source view, casts it, and stores it in the activity. For the back
 * button and the three send buttons it also installs a DebouncingOnClickListener that forwards to
 * onViewClicked. Those four clickable views are kept here so that unbind can remove their
 * listeners after clearing the activity's fields; unbind works only once.
 */
package com.prisalin.honeypot.service.me.setting.message.setting.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

/**
 * <p>Describe:个人中心 网点设置 网点短信设置
 */
public class MeMessageActivity_ViewBinding implements Unbinder {
  private MeMessageActivity target;

  private View viewMeBack;

  private View viewMeBtnSend1;

  private View viewMeBtnSend2;

  private View viewMeBtnSend3;

  public MeMessageActivity_ViewBinding(MeMessageActivity target) {
    // The default source is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeMessageActivity_ViewBinding(final MeMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    viewMeBack = view;
    // ButterKnife's debouncing listener ignores a click while an earlier one is still pending,
    // which adds to the AntiShake check in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_btn_send1, "field 'meBtnSend1' and method 'onViewClicked'");
    target.meBtnSend1 = Utils.castView(view, R.id.me_btn_send1, "field 'meBtnSend1'", TextView.class);
    viewMeBtnSend1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image views get no click handler, so they are found and cast in one step and are not
    // kept in this class.
    target.meIvSend1 = Utils.findRequiredViewAsType(source, R.id.me_iv_send1, "field 'meIvSend1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_send2, "field 'meBtnSend2' and method 'onViewClicked'");
    target.meBtnSend2 = Utils.castView(view, R.id.me_btn_send2, "field 'meBtnSend2'", TextView.class);
    viewMeBtnSend2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.meIvSend2 = Utils.findRequiredViewAsType(source, R.id.me_iv_send2, "field 'meIvSend2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_btn_send3, "field 'meBtnSend3' and method 'onViewClicked'");
    target.meBtnSend3 = Utils.castView(view, R.id.me_btn_send3, "field 'meBtnSend3'", TextView.class);
    viewMeBtnSend3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.meIvSend3 = Utils.findRequiredViewAsType(source, R.id.me_iv_send3, "field 'meIvSend3'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeMessageActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meBtnSend1 = null;
    target.meIvSend1 = null;
    target.meBtnSend2 = null;
    target.meIvSend2 = null;
    target.meBtnSend3 = null;
    target.meIvSend3 = null;

    // Clearing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    viewMeBack.setOnClickListener(null);
    viewMeBack = null;
    viewMeBtnSend1.setOnClickListener(null);
    viewMeBtnSend1 = null;
    viewMeBtnSend2.setOnClickListener(null);
    viewMeBtnSend2 = null;
    viewMeBtnSend3.setOnClickListener(null);
    viewMeBtnSend3 = null;
  }
}
