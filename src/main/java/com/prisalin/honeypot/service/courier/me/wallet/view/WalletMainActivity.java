/*
 * Shows the courier wallet screen: the balance, plus entries for the recharge log, the withdrawal
 * log, withdrawing and recharging. ButterKnife binds the views in initContentView. Each onResume
 * asks the view model for wallet info, and initWalletData writes the balance into the text view.
 * Taps first pass a shared AntiShake check and then route through ARouter paths. Recharge first
 * checks real-name authentication and, if that fails, shows a dialog leading to the ID-card page.
 * onDestroy releases the view model and destroys the shared factory instance.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletMainViewModel;

import zuo.biao.library.ui.AlertDialog;

public class WalletMainActivity extends BaseMvvmActivity<ViewDataBinding, WalletMainViewModel> {
    /**
     * Log tag used in createViewModel.
     */
    private static final String THIS_FILE = WalletMainActivity.class.getSimpleName();

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.courier_tv_balance)
    TextView courierTvBalance;
    @BindView(R.id.courier_ll_recharge_log)
    LinearLayout courierLlRechargeLog;
    @BindView(R.id.courier_ll_refund_log)
    LinearLayout courierLlRefundLog;
    @BindView(R.id.courier_tv_refund)
    TextView courierTvRefund;
    @BindView(R.id.courier_tv_recharge)
    TextView courierTvRecharge;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_wallet_main;
    }

    @Override
    public int onBindVariableId() {
        // No binding variable id is supplied; this class reaches its views through the ButterKnife
        // fields.
        return 0;
    }

    @Override
    public Class<WalletMainViewModel> onBindViewModel() {
        return WalletMainViewModel.class;
    }

    @Override
    public WalletMainViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model comes from CourierViewModelFactory's shared instance; onDestroy later
        // destroys that instance.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding after super.initContentView matters because ButterKnife looks views up in the
        // window. Binding earlier would fail to find the required views.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against calling onDestroy on a view model that was never set.
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        // Runs after the view model's own cleanup, so the factory is torn down last.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance is reloaded after the user comes back
        // from the recharge or withdrawal pages. The activity itself is passed to the view model.
        mViewModel.getSalesmanWalletInfo(this);
    }

    public void initWalletData(CourierWalletBalanceResp.CourierWalletBalanceBean data) {
        // data is dereferenced without a null check. Concatenating with "" shows the balance in
        // its plain string form, so 12.5 becomes "12.5".
        setTextView(courierTvBalance, "" + data.getBalance());
    }

    @OnClick({R.id.me_back, R.id.courier_ll_recharge_log, R.id.courier_ll_refund_log, R.id.courier_tv_refund, R.id.courier_tv_recharge})
    public void onClick(View v) {
        // When the shared AntiShake check returns true, the tap is ignored completely, before any
        // id is examined.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // me_back
        if (v.getId() == R.id.me_back) {
            finish();
            // courier_ll_recharge_log
        } else if (v.getId() == R.id.courier_ll_recharge_log) {
            // Each route string must match a path registered with ARouter, or navigation finds no
            // destination.
            ARouter.getInstance().build("/courier/me/wallet/view/log/WalletRechargeLogActivity").navigation();
            // courier_ll_refund_log
        } else if (v.getId() == R.id.courier_ll_refund_log) {
            ARouter.getInstance().build("/courier/me/wallet/view/log/WalletRefundLogActivity").navigation();
            // courier_tv_refund
        } else if (v.getId() == R.id.courier_tv_refund) {
            ARouter.getInstance().build("/courier/me/wallet/view/refund/WalletRefundActivity").navigation();
            // courier_tv_recharge
        } else if (v.getId() == R.id.courier_tv_recharge) {
            //查询APP用户是否已实名认证，已认证跳转至充值页面
            //未认证弹窗提示去实名认证
            NetWorkUtils.getSalesMenAuthInfo(this, new OnHttpResponseLister() {
                //执行结果成功
                @Override
                public void onSuccess(String successInfo) {
                    ARouter.getInstance().build("/parcel/balance/view/recharge/WalletRechargeActivity").navigation();
                }

                //执行结果失败
                @Override
                public void onError(String errInfo) {
                    // The callback ignores requestCode and isPositive, so every dialog callback
                    // opens the ID-card authentication page.
                    new AlertDialog(WalletMainActivity.this, "小蜜提醒", "您还未实名认证，无法进行操作", false, "去实名", 0, (requestCode, isPositive) -> {
                        ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation();
                    }).show();
                }
            });
        }
    }
}
