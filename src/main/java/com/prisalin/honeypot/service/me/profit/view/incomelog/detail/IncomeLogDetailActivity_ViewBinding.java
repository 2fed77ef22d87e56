/*
 * Connects IncomeLogDetailActivity's annotated fields to views found under a source view and
 * routes back-arrow clicks to its onClick; unbind reverses both. The single-argument constructor
 * uses the activity's decor view as the source. Because the fields are assigned directly, they
 * cannot be private.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class IncomeLogDetailActivity_ViewBinding implements Unbinder {
    private IncomeLogDetailActivity target;

    private View meBackView;

    public IncomeLogDetailActivity_ViewBinding(IncomeLogDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeLogDetailActivity_ViewBinding(final IncomeLogDetailActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws IllegalStateException with this
        // description. The view is kept in meBackView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run, so
        // a burst of taps reaches onClick once, and AntiShake filters again after that.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomeLogDetailActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already nulled by the first and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.meBack = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.ivEmptyHint = null;

        // The retained view would otherwise keep the anonymous listener, and through it the
        // activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}
