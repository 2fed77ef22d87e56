/*
 * Wires CourierInputLogDetailActivity's view fields to views found by id under the given root,
 * which is the window's decor view when only the activity is passed. Clicks on the back button go
 * through a debouncing listener to the activity's onClick. Each lookup throws if the view is
 * missing or has the wrong type, and the message names the field. unbind clears those fields and
 * the click listener, and it may run only once; a second call throws IllegalStateException.
 */
package com.prisalin.honeypot.service.courier.report.view.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class CourierInputLogDetailActivity_ViewBinding implements Unbinder {
    private CourierInputLogDetailActivity target;

    private View meBackView;

    public CourierInputLogDetailActivity_ViewBinding(CourierInputLogDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourierInputLogDetailActivity_ViewBinding(final CourierInputLogDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        // Kept so that unbind can remove the click listener after the field on the activity has
        // been cleared.
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivEmptyHint = Utils.findRequiredViewAsType(source, R.id.iv_empty_hint, "field 'ivEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourierInputLogDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.ivEmptyHint = null;

        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}
