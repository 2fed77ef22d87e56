/*
 * Shows the wallet balance and income, whether a payout account is bound, and links to the
 * withdrawal, binding, income and refund pages. The base activity calls the setup hooks, and each
 * hook logs a numbered tag. initContentView binds the annotated view fields, so everything that
 * touches them must run after that. Each onResume asks the view model to reload the balance and
 * the bound-account info, passing the activity itself. initWalletData and setBindingMessage are
 * the public entry points that write results into the bound text views.
 */
package com.prisalin.honeypot.service.me.profit.view;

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
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.WalletBalanceResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.viewmodel.ProfitManagerViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益管理模块
 */
public class ProfitManagerActivity extends BaseMvvmActivity<ViewDataBinding, ProfitManagerViewModel> {

    /**
     * Tag used for every log line from this screen.
     */
    private static final String THIS_FILE = ProfitManagerActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_tv_cashout)
    TextView meTvCashout;
    // 收益绑定账户
    @BindView(R2.id.me_ll_payment_bind)
    LinearLayout meLlPaymentBind;
    // 收益明细
    @BindView(R2.id.me_ll_profit_detail)
    LinearLayout meLlProfitDetail;
    // 提现记录
    @BindView(R2.id.me_ll_profit_log)
    LinearLayout meLlProfitLog;
    // 收益退款列表
    @BindView(R2.id.me_ll_profit_refund_list)
    LinearLayout meLlProfitRefundList;
    // 收益收款列表
    @BindView(R2.id.me_ll_profit_payments_list)
    LinearLayout meLlProfitPaymentsList;
    @BindView(R2.id.me_tv_wallet_balance)
    TextView meTvWalletBalance;
    @BindView(R2.id.me_tv_wallet_profit)
    TextView meTvWalletProfit;
    @BindView(R2.id.me_tv_payment_bind)
    TextView meTvPaymentBind;

    /**
     * Returns the layout resource that holds every R2.id view bound below.
     */
    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_profit_manager;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        // Returns 0 as the binding variable id, because this screen fills its views through the
        // ButterKnife fields rather than a data-binding variable.
        return 0;
    }

    @Override
    public ProfitManagerViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // Uses the shared factory for this module, built from the Application, to construct
        // ProfitManagerViewModel.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<ProfitManagerViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return ProfitManagerViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        // The base step runs first and the binding comes after it; until ButterKnife.bind runs,
        // every @BindView field is null and the setters below would throw.
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, not just on creation, so the balance and binding status are
        // fresh when the user comes back from the withdrawal or binding page.
        super.onResume();
        //获取钱包余额和收益
        mViewModel.getWalletBalance(this);
        //获取收益绑定账号信息
        mViewModel.getAccountPayMessage(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 设置绑定信息
     */
    public void setBindingMessage(BindingPayInfoResp.PayBean payBean) {
        // A null payBean leaves the label as it was. Otherwise a WeChat nickname or an Alipay
        // account, either one, counts as bound; for example a nickname of "abc" with an empty
        // Alipay account shows 已绑定.
        if (payBean != null) {
            if (StringUtils.isNotNullAndEmpty(payBean.getWxNickName())
                    || StringUtils.isNotNullAndEmpty(payBean.getAlipayAccount())) {
                meTvPaymentBind.setText("已绑定");
            } else {
                meTvPaymentBind.setText("未绑定");
            }
        }
    }

    /**
     * data must be non-null, since both getters are called on it without a check.
     */
    public void initWalletData(WalletBalanceResp.WalletBalanceBean data) {
        // Concatenating with "" turns the value into text; an int passed straight to setText would
        // be read as a string resource id.
        meTvWalletBalance.setText("" + data.getBalance());
        meTvWalletProfit.setText("" + data.getIncome());
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick({R2.id.me_back, R2.id.me_tv_cashout, R2.id.me_ll_payment_bind, R2.id.me_ll_profit_detail, R2.id.me_ll_profit_log, R2.id.me_ll_profit_refund_list, R2.id.me_ll_profit_payments_list})
    public void onClick(View view) {
        // Drops the click when AntiShake reports a repeated tap; this check comes on top of the
        // debouncing listener that delivers the click.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Matches against R.id at runtime; the R2.id constants are only for the annotations.
        int vid = view.getId();
        if (vid == R.id.me_back) {
            finish();
        } else if (vid == R.id.me_tv_cashout) {
            //跳转至提现页面
            ARouter.getInstance().build("/me/profit/view/cashout/WithdrawalActivity").navigation();
        } else if (vid == R.id.me_ll_payment_bind) {
            ARouter.getInstance().build("/me/profit/bind/view/PaymentBindActivity").navigation();
        } else if (vid == R.id.me_ll_profit_detail) {
            // Opens the income detail page with inComeType set to 1.
            ARouter.getInstance()
                    .build("/me/profit/view/incomedetail/InComeDetailActivity")
                    .withInt("inComeType", 1)
                    .navigation();
        } else if (vid == R.id.me_ll_profit_log) {
            ARouter.getInstance().build("/me/profit/view/cashoutlog/WithdrawalLogActivity").navigation();
        } else if (vid == R.id.me_ll_profit_refund_list) {
            ARouter.getInstance().build("/me/profit/view/refundlist/ProfitRefundListActivity").navigation();
        } else if (vid == R.id.me_ll_profit_payments_list) {
            ARouter.getInstance().build("/me/profit/view/incomelog/IncomeLogActivity").navigation();
        }
    }

    /**
     * Runs on the main thread for each posted EventMessage and changes nothing on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

}
