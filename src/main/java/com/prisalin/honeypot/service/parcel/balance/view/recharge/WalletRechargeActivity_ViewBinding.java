/*
 * Connects WalletRechargeActivity's bound fields to the views of its window and routes clicks on
 * five of those views to the activity's onClick. Each field is found by id under the source view,
 * and the five clickable views are also kept in this object's own fields so that unbind can remove
 * their listeners. unbind then clears every bound field and those listeners, and it can run only
 * once per binding.
 */
package com.prisalin.honeypot.service.parcel.balance.view.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.parcel.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are set; it becomes null after unbind, which is how a second
     * unbind is detected.
     */
    private WalletRechargeActivity target;

    /**
     * Clickable views kept only so that unbind can detach their listeners.
     */
    private View meBackView;
    private View courierTvRechargeLogView;
    private View courierRlPayWxView;
    private View courierRlPayAliView;
    private View courierTvConfirmView;

    /**
     * Uses the window's decor view as the search root, so an id anywhere in the activity's content
     * can be found.
     */
    public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error that names this field and method when the id is absent
        // from the layout, and castView then checks that the view is an ImageView.
        target.meBack = Utils.castView(view = Utils.findRequiredView(source, R.id.me_back, "field 'meBack' and method 'onClick'"),
                R.id.me_back, "field 'meBack'", ImageView.class);
        meBackView = view;
        // DebouncingOnClickListener drops taps that arrive right after another one and forwards
        // the rest to onClick, which runs its own AntiShake check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.courierTvRechargeLog = Utils.castView(view = Utils.findRequiredView(source, R.id.courier_tv_recharge_log, "field 'courierTvRechargeLog' and method 'onClick'"),
                R.id.courier_tv_recharge_log, "field 'courierTvRechargeLog'", TextView.class);
        courierTvRechargeLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views without a click handler are found and typed in one call and not kept here, since
        // unbind has no listener to remove from them.
        target.courierTvBalance = Utils.findRequiredViewAsType(source, R.id.courier_tv_balance, "field 'courierTvBalance'", TextView.class);

        target.parcelTvChargeTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_charge_title, "field 'parcelTvChargeTitle'", TextView.class);

        target.courierEtRechargeMoney = Utils.findRequiredViewAsType(source, R.id.courier_et_recharge_money, "field 'courierEtRechargeMoney'", EditText.class);

        target.parcelTvPayTitle = Utils.findRequiredViewAsType(source, R.id.parcel_tv_pay_title, "field 'parcelTvPayTitle'", TextView.class);

        target.courierIvWxpay = Utils.findRequiredViewAsType(source, R.id.courier_iv_wxpay, "field 'courierIvWxpay'", ImageView.class);

        target.courierTvSelectWxpay = Utils.findRequiredViewAsType(source, R.id.courier_tv_select_wxpay, "field 'courierTvSelectWxpay'", TextView.class);

        target.courierIvSelectWxpay = Utils.findRequiredViewAsType(source, R.id.courier_iv_select_wxpay, "field 'courierIvSelectWxpay'", ImageView.class);

        // A tap on this tile goes to onClick, which branches on the view id to set payType.
        target.courierRlPayWx = Utils.castView(view = Utils.findRequiredView(source, R.id.courier_rl_pay_wx, "field 'courierRlPayWx' and method 'onClick'"),
                R.id.courier_rl_pay_wx, "field 'courierRlPayWx'", RelativeLayout.class);
        courierRlPayWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.courierIvAlipay = Utils.findRequiredViewAsType(source, R.id.courier_iv_alipay, "field 'courierIvAlipay'", ImageView.class);

        target.courierTvSelectAlipay = Utils.findRequiredViewAsType(source, R.id.courier_tv_select_alipay, "field 'courierTvSelectAlipay'", TextView.class);

        target.courierIvSelectAlipay = Utils.findRequiredViewAsType(source, R.id.courier_iv_select_alipay, "field 'courierIvSelectAlipay'", ImageView.class);

        target.courierRlPayAli = Utils.castView(view = Utils.findRequiredView(source, R.id.courier_rl_pay_ali, "field 'courierRlPayAli' and method 'onClick'"),
                R.id.courier_rl_pay_ali, "field 'courierRlPayAli'", RelativeLayout.class);
        courierRlPayAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // A tap on the confirm view goes to onClick, which validates the amount and starts the
        // order request.
        target.courierTvConfirm = Utils.castView(view = Utils.findRequiredView(source, R.id.courier_tv_confirm, "field 'courierTvConfirm' and method 'onClick'"),
                R.id.courier_tv_confirm, "field 'courierTvConfirm'", TextView.class);
        courierTvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The grid gets its item-click listener from the activity's initListener, not from here.
        target.courierGridView = Utils.findRequiredViewAsType(source, R.id.courier_grid_view, "field 'courierGridView'", CustomGridView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling the field lets the rest of the method clear the
        // activity's views after the binding is already marked as cleared.
        WalletRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields leaves the activity with no references to its views after unbind.
        target.meBack = null;
        target.courierTvRechargeLog = null;
        target.courierTvBalance = null;
        target.parcelTvChargeTitle = null;
        target.courierEtRechargeMoney = null;
        target.parcelTvPayTitle = null;
        target.courierIvWxpay = null;
        target.courierTvSelectWxpay = null;
        target.courierIvSelectWxpay = null;
        target.courierRlPayWx = null;
        target.courierIvAlipay = null;
        target.courierTvSelectAlipay = null;
        target.courierIvSelectAlipay = null;
        target.courierRlPayAli = null;
        target.courierTvConfirm = null;
        target.courierGridView = null;

        // Listeners are removed before the references are dropped, so taps on these views no
        // longer reach the activity.
        meBackView.setOnClickListener(null);
        meBackView = null;
        courierTvRechargeLogView.setOnClickListener(null);
        courierTvRechargeLogView = null;
        courierRlPayWxView.setOnClickListener(null);
        courierRlPayWxView = null;
        courierRlPayAliView.setOnClickListener(null);
        courierRlPayAliView = null;
        courierTvConfirmView.setOnClickListener(null);
        courierTvConfirmView = null;
    }
}
