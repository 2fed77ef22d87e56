/*
 * Wires MePrintDeviationActivity's four view fields to views found under a source view. Clicks on
 * the back and confirm views go to the activity's onViewClicked through ButterKnife's
 * DebouncingOnClickListener. unbind clears the fields and both click listeners, and it can run
 * only once per instance.
 */
package com.prisalin.honeypot.service.me.setting.print.deviation.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MePrintDeviationActivity_ViewBinding implements Unbinder {
  private MePrintDeviationActivity target;

  private View meBackView;

  private View meBtnConfirmView;

  public MePrintDeviationActivity_ViewBinding(MePrintDeviationActivity target) {
    // Given only an activity, the window's decor view is the source searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MePrintDeviationActivity_ViewBinding(final MePrintDeviationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under the source, so a layout missing any of the
    // four ids fails at binding time.
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    // The raw view is kept so that unbind can remove its click listener later.
    meBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meEtDeviationX = Utils.findRequiredViewAsType(source, R.id.me_et_deviation_X, "field 'meEtDeviationX'", EditText.class);
    target.meEtDeviationY = Utils.findRequiredViewAsType(source, R.id.me_et_deviation_Y, "field 'meEtDeviationY'", EditText.class);
    view = Utils.findRequiredView(source, R.id.me_btn_confirm, "field 'meBtnConfirm' and method 'onViewClicked'");
    target.meBtnConfirm = Utils.castView(view, R.id.me_btn_confirm, "field 'meBtnConfirm'", TextView.class);
    meBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MePrintDeviationActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meEtDeviationX = null;
    target.meEtDeviationY = null;
    target.meBtnConfirm = null;

    meBackView.setOnClickListener(null);
    meBackView = null;
    meBtnConfirmView.setOnClickListener(null);
    meBtnConfirmView = null;
  }
}
