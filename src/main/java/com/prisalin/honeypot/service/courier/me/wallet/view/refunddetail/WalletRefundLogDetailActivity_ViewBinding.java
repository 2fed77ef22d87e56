/*
 * Connects WalletRefundLogDetailActivity's back view, list, refresh layout and empty-hint image to
 * its fields. Only the back view gets a click listener, which calls the activity's no-argument
 * onClick. Each lookup throws if the id is missing or the view has the wrong type. unbind clears
 * the fields and that one listener, and it can only run once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.refunddetail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.courier.R;

public class WalletRefundLogDetailActivity_ViewBinding implements Unbinder {
    private WalletRefundLogDetailActivity target;

    /**
     * Only the back view is kept, because it is the only view here with a listener to remove
     * later.
     */
    private View meBackView;

    public WalletRefundLogDetailActivity_ViewBinding(WalletRefundLogDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletRefundLogDetailActivity_ViewBinding(final WalletRefundLogDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // onClick takes no arguments, so the clicked view is not passed on.
                target.onClick();
            }
        });
        // These three views only fill fields; findRequiredViewAsType checks both that the view
        // exists and that it has the given class.
        target.courierRecyclerview = Utils.findRequiredViewAsType(source, R.id.courier_recyclerview, "field 'courierRecyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.courierIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.courier_iv_empty_hint, "field 'courierIvEmptyHint'", ImageView.class);
    }

    @Override
    public void unbind() {
        WalletRefundLogDetailActivity target = this.target;
        // Calling unbind again throws, because the first call sets target to null before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.courierRecyclerview = null;
        target.refreshLayout = null;
        target.courierIvEmptyHint = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        meBackView.setOnClickListener(null);
        meBackView = null;
    }
}
