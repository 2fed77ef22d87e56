/*
 * Connects the activity's BindView fields and the back-button click to views found under a root
 * view, and later disconnects them. The constructor looks up each id and throws if a view is
 * missing or has the wrong type. unbind reverses this and may be called only once per instance.
 */
package com.prisalin.honeypot.service.me.profit.view.cashoutlog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.me.R;

public class WithdrawalLogActivity_ViewBinding implements Unbinder {
    private WithdrawalLogActivity target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View meBackView;

    @UiThread
    public WithdrawalLogActivity_ViewBinding(WithdrawalLogActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalLogActivity_ViewBinding(final WithdrawalLogActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // Forwards back-button taps to the activity's onClick through a debouncing listener, which
        // is a second guard in addition to AntiShake.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.meIvEmptyHint = Utils.findRequiredViewAsType(source, R.id.me_iv_empty_hint, "field 'meIvEmptyHint'", ImageView.class);

        target.meTvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.me_tv_withdrawal_amount, "field 'meTvWithdrawalAmount'", TextView.class);

        target.meTvWithdrawalSuccessAmount = Utils.findRequiredViewAsType(source, R.id.me_tv_withdrawal_success_amount, "field 'meTvWithdrawalSuccessAmount'", TextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        WithdrawalLogActivity target = this.target;
        // A null target means unbind already ran; a second call fails here instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.meBack = null;

        target.recyclerview = null;

        target.refreshLayout = null;

        target.meIvEmptyHint = null;
        target.meTvWithdrawalAmount = null;

        target.meTvWithdrawalSuccessAmount = null;
        // Removes the listener so the button no longer holds the anonymous class, which refers
        // back to the activity.
        meBackView.setOnClickListener(null);

        meBackView = null;
    }
}
