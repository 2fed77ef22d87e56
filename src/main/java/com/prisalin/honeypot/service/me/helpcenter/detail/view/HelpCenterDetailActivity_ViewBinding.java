/*
 * Wires HelpCenterDetailActivity's annotated fields and its back-button handler to views in the
 * activity's window. The constructor looks up each required view and fails if one is missing. It
 * also sets a debouncing click listener on the back button that forwards to the activity's
 * onClick. unbind reverses this once and cannot be repeated.
 */
package com.prisalin.honeypot.service.me.helpcenter.detail.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class HelpCenterDetailActivity_ViewBinding implements Unbinder {
    private HelpCenterDetailActivity target;

    private View viewMeBack;

    @UiThread
    public HelpCenterDetailActivity_ViewBinding(HelpCenterDetailActivity activity) {
      // Uses the window's decor view as the root, so any view in the activity's layout can be
      // found.
      this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HelpCenterDetailActivity_ViewBinding(final HelpCenterDetailActivity target, View source) {
        this.target = target;

        View view;
        target.meTvTopBarTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_topbar_title, "field 'meTvTopBarTitle'", TextView.class);
        target.meTvTitle = Utils.findRequiredViewAsType(source, R.id.me_tv_title, "field 'meTvTitle'", TextView.class);
        target.meTvContent = Utils.findRequiredViewAsType(source, R.id.me_tv_content, "field 'meTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_back, "method 'onClick'");
        viewMeBack = view;
        // DebouncingOnClickListener ignores further clicks that come in quick succession, so a
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpCenterDetailActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meTvTopBarTitle = null;
        target.meTvTitle = null;
        target.meTvContent = null;

        viewMeBack.setOnClickListener(null);
        viewMeBack = null;

    }
}
