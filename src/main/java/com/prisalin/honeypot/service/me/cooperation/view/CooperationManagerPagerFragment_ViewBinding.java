/*
 * Assigns the fragment's list, refresh layout and empty-hint image from the given root view in the
 * ButterKnife pattern and nulls them again on unbind; none of these views gets a listener, and a
 * second unbind throws.
 */
package com.prisalin.honeypot.service.me.cooperation.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class CooperationManagerPagerFragment_ViewBinding implements Unbinder {
    private CooperationManagerPagerFragment target;

    public CooperationManagerPagerFragment_ViewBinding(CooperationManagerPagerFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, so the fragment
        // layout must contain all three.
        target.meGridViewCooperation = Utils.findRequiredViewAsType(source, R.id.me_grid_view_cooperation, "field 'meGridViewCooperation'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        CooperationManagerPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meGridViewCooperation = null;
        target.refreshLayout = null;
        target.meIvEmptyHint = null;
    }
}
