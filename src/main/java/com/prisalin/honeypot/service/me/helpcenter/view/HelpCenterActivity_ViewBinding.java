package com.prisalin.honeypot.service.me.helpcenter.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.me.R;

/**
 * Connects HelpCenterActivity's bound fields and back-button handler to views found under a root
 * view, and releases them on unbind. The one-argument constructor uses the window's decor view as
 * that root. The second constructor looks up each required view by id and fails, naming the quoted
 * field or method, if the view is missing or of the wrong type. unbind may run only once, because
 * it clears target and a second call throws.
 */
public class HelpCenterActivity_ViewBinding implements Unbinder {

    private HelpCenterActivity target;
    /**
     * Kept so unbind can detach the click listener set in the constructor.
     */
    private View meBackView;

    public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
        this.target = target;

        View view;
        target.meGridView = Utils.findRequiredViewAsType(source, R.id.me_grid_view, "field 'meGridView'", CustomGridView.class);
        target.meRecyclerHotProblems = Utils.findRequiredViewAsType(source, R.id.me_recycler_hot_problems, "field 'meRecyclerHotProblems'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.me_back, "method 'onClick'");
        meBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks and forwards accepted ones to
        // the activity's onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HelpCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meGridView = null;
        target.meRecyclerHotProblems = null;

        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}
