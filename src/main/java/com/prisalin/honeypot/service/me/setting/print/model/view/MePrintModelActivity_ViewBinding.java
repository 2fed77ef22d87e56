/*
 * Connects MePrintModelActivity's fields to its layout and routes taps on back and confirm to
 * onViewClicked. The constructor looks views up from the window's decor view and keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears everything once.
 */
package com.prisalin.honeypot.service.me.setting.print.model.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class MePrintModelActivity_ViewBinding implements Unbinder {
  private MePrintModelActivity target;

  private View meBackView;

  private View meConfirmView;

  @UiThread
  public MePrintModelActivity_ViewBinding(MePrintModelActivity target) {
    // The activity window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MePrintModelActivity_ViewBinding(final MePrintModelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onViewClicked'");
    target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
    meBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.meTitle = Utils.findRequiredViewAsType(source, R.id.me_title, "field 'meTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_confirm, "field 'meConfirm' and method 'onViewClicked'");
    target.meConfirm = Utils.castView(view, R.id.me_confirm, "field 'meConfirm'", TextView.class);
    meConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Every lookup is required: a missing id throws, with the field name in the message.
    target.mePrintModelGridView = Utils.findRequiredViewAsType(source, R.id.me_print_model_grid_view, "field 'mePrintModelGridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MePrintModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meBack = null;
    target.meTitle = null;
    target.meConfirm = null;
    target.mePrintModelGridView = null;

    // The listeners are detached before the kept views are dropped, so those views no longer call
    // back into the activity.
    meBackView.setOnClickListener(null);
    meBackView = null;
    meConfirmView.setOnClickListener(null);
    meConfirmView = null;
  }
}
