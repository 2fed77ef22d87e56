/*
 * Connects WalletRefundActivity's layout views to its fields and sends clicks on the back and
 * apply views to its onClick(View). The one-argument constructor searches the window's decor view,
 * and the two-argument constructor does the lookups, each of which throws if the id is missing or
 * the view has the wrong type. unbind undoes all of this exactly once.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.courier.R;

public class WalletRefundActivity_ViewBinding implements Unbinder {
    private WalletRefundActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the target
     * is cleared.
     */
    private View meBackView;
    private View applyRefundView;

    public WalletRefundActivity_ViewBinding(WalletRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletRefundActivity_ViewBinding(final WalletRefundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onClick can branch on its id.
                target.onClick(clickedView);
            }
        });
        // This view only fills a field and gets no listener.
        target.courierTvBalance = Utils.findRequiredViewAsType(source, R.id.courier_tv_balance, "field 'courierTvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.courier_tv_apply_refund, "field 'courierTvApplyRefund' and method 'onClick'");
        target.courierTvApplyRefund = Utils.castView(view, R.id.courier_tv_apply_refund, "field 'courierTvApplyRefund'", TextView.class);
        applyRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WalletRefundActivity target = this.target;
        // A second unbind call fails here, because the first call nulls target before anything
        // else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.courierTvBalance = null;
        target.courierTvApplyRefund = null;

        // The listeners are removed so the views no longer hold references back to the activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        applyRefundView.setOnClickListener(null);
        applyRefundView = null;
    }
}
