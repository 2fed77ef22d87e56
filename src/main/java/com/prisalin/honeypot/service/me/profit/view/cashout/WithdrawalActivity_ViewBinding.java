/*
 * Connects WithdrawalActivity's annotated fields to views found under a root view and routes
 * clicks on the back button, the account row, the "all" button and the apply button to its
 * onClick. Each lookup fails during construction if the view is missing or has the wrong type.
 * unbind reverses this work once, nulling the fields and detaching the listeners.
 */
package com.prisalin.honeypot.service.me.profit.view.cashout;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.me.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    private View meBackView;
    private View meLlWithdrawalAccountView;
    private View meTvAllWithdrawalView;
    private View meTvWithdrawalApplyView;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        // Using the window's decor view as the root means the activity's content view must already
        // be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field and method names in its message when the ID is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'");
        // Checks the found view against ImageView, so a layout mismatch fails here rather than at
        // first use.
        target.meBack = Utils.castView(view, R.id.me_back, "field 'meBack'", ImageView.class);
        // Kept so unbind can detach the listener later.
        meBackView = view;
        // The library listener suppresses a click that arrives before the previous debounced click
        // is re-enabled; only then is the activity's onClick called with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views that only display text or take input are looked up and typed in one call and get
        // no listener.
        target.meTvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.me_tv_withdrawal_amount, "field 'meTvWithdrawalAmount'", TextView.class);
        target.meTvWithdrawalAccount = Utils.findRequiredViewAsType(source, R.id.me_tv_withdrawal_account, "field 'meTvWithdrawalAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_ll_withdrawal_account, "field 'meLlWithdrawalAccount' and method 'onClick'");
        target.meLlWithdrawalAccount = Utils.castView(view, R.id.me_ll_withdrawal_account, "field 'meLlWithdrawalAccount'", LinearLayout.class);
        meLlWithdrawalAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.meEtWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.me_et_withdrawal_amount, "field 'meEtWithdrawalAmount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.me_tv_all_withdrawal, "field 'meTvAllWithdrawal' and method 'onClick'");
        target.meTvAllWithdrawal = Utils.castView(view, R.id.me_tv_all_withdrawal, "field 'meTvAllWithdrawal'", TextView.class);
        meTvAllWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.meTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.me_tv_service_charge, "field 'meTvServiceCharge'", TextView.class);
        target.meTvRealMoney = Utils.findRequiredViewAsType(source, R.id.me_tv_real_money, "field 'meTvRealMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.me_tv_withdrawal_apply, "field 'meTvWithdrawalApply' and method 'onClick'");
        target.meTvWithdrawalApply = Utils.castView(view, R.id.me_tv_withdrawal_apply, "field 'meTvWithdrawalApply'", TextView.class);
        meTvWithdrawalApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // The target is the only marker of a live binding, so a second unbind finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meBack = null;
        target.meTvWithdrawalAmount = null;
        target.meTvWithdrawalAccount = null;
        target.meLlWithdrawalAccount = null;
        target.meEtWithdrawalAmount = null;
        target.meTvAllWithdrawal = null;
        target.meTvServiceCharge = null;
        target.meTvRealMoney = null;
        target.meTvWithdrawalApply = null;

        // Removing the listeners drops the anonymous classes' references to the activity along
        // with the stored views.
        meBackView.setOnClickListener(null);
        meBackView = null;
        meLlWithdrawalAccountView.setOnClickListener(null);
        meLlWithdrawalAccountView = null;
        meTvAllWithdrawalView.setOnClickListener(null);
        meTvAllWithdrawalView = null;
        meTvWithdrawalApplyView.setOnClickListener(null);
        meTvWithdrawalApplyView = null;
    }
}
