/*
 * Shows the courier's wallet balance and lets the courier withdraw all of it after confirming.
 * When initData runs, the view model is asked to fetch the wallet info, and initWalletData writes
 * the balance into courierTvBalance. The apply view opens a confirmation dialog, and only a
 * confirmed choice asks the view model to refund. Views are bound by ButterKnife in
 * initContentView. When the screen is destroyed, both the view model and the shared view model
 * factory instance are torn down.
 */
package com.prisalin.honeypot.service.courier.me.wallet.view.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.me.wallet.viewmodel.WalletRefundViewModel;

import zuo.biao.library.ui.AlertDialog;

public class WalletRefundActivity extends BaseMvvmActivity<ViewDataBinding, WalletRefundViewModel> {
    private static final String THIS_FILE = WalletRefundActivity.class.getSimpleName();

    @BindView(R2.id.courier_tv_balance)
    TextView courierTvBalance;
    @BindView(R2.id.courier_tv_apply_refund)
    TextView courierTvApplyRefund;
    @BindView(R2.id.me_back)
    ImageView meBack;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_wallet_refund;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WalletRefundViewModel> onBindViewModel() {
        return WalletRefundViewModel.class;
    }


    @Override
    public WalletRefundViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is a shared instance built from the application, and onDestroy releases it
        // through destroyInstance.
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding runs after super.initContentView; each required view lookup throws if its id
        // cannot be found.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mViewModel may be null if the screen is torn down before a view model
        // was created.
        if(StringUtils.isNotNull(mViewModel)){
            mViewModel.onDestroy();
        }
        // Clears the shared factory instance every time this screen closes, not only when the view
        // model existed.
        CourierViewModelFactory.destroyInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        super.initData();

        mViewModel.getSalesmanWalletInfo(this);
    }

    public void initWalletData(CourierWalletBalanceResp.CourierWalletBalanceBean data){
        // Appending "" turns the balance into text whatever its type, so a balance of 12.5 shows
        // as "12.5"; a null data argument throws here.
        setTextView(courierTvBalance,data.getBalance()+"");
    }
    @OnClick({R2.id.me_back,R2.id.courier_tv_apply_refund})
    public void onClick(View view) {
        // Ignore rapid repeated clicks
        if (AntiShake.getInstance().check()){
            return;
        }
        int id = view.getId();
        // Ids are compared against R.id at runtime, while the click annotation uses R2 ids for the
        // same views.
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.courier_tv_apply_refund) {
            // The dialog passes a confirm flag to the callback; cancelling does nothing, and
            // confirming withdraws the whole balance in one call.
            new AlertDialog(this, "小蜜提醒", "确定全部提取？", true, 0, (which, confirm) -> {
                if (confirm) {
                    mViewModel.refundSalesmanWallet(this);
                }
            }).show();
        }
    }
}
