/*
 * Drives a withdrawal screen. Each resume asks the view model for the bound payout account and the
 * wallet balance. The public setters setBindingMessage, initWalletData and setServiceCharge put
 * such results on screen and into the fields withdrawalType and maxWithdrawal. Typing an amount
 * clamps it to maxWithdrawal and, once a payout type is known, requests the service charge for it.
 * The apply button checks the type and the amount before handing a WithDrawBean to the view model.
 */
package com.prisalin.honeypot.service.me.profit.view.cashout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.prisalin.honeypot.service.common.entity.wallet.WalletServiceChargeResp;
import com.prisalin.honeypot.service.common.entity.wallet.WithDrawBean;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.viewmodel.WithdrawalViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseMvvmActivity<ViewDataBinding, WithdrawalViewModel> {

    private final static String THIS_FILE = WithdrawalActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.me_tv_withdrawal_amount)
    TextView meTvWithdrawalAmount;  //提现金额

    @BindView(R2.id.me_tv_withdrawal_account)
    TextView meTvWithdrawalAccount;  //提现账户

    @BindView(R2.id.me_ll_withdrawal_account)
    LinearLayout meLlWithdrawalAccount;  //去绑定账户

    @BindView(R2.id.me_et_withdrawal_amount)
    EditText meEtWithdrawalAmount;  //输入提现的金额

    @BindView(R2.id.me_tv_all_withdrawal)
    TextView meTvAllWithdrawal;  //全部提现

    @BindView(R2.id.me_tv_service_charge)
    TextView meTvServiceCharge;  //手续费

    @BindView(R2.id.me_tv_real_money)
    TextView meTvRealMoney;  //实际到账;

    @BindView(R2.id.me_tv_withdrawal_apply)
    TextView meTvWithdrawalApply;  // 申请提现

    /**
     * Stays empty until setBindingMessage finds a bound account; while empty, typing requests no
     * service charge and applying shows a toast instead of submitting.
     */
    private String withdrawalType = ""; //wxpay微信，alipay，支付宝
    /**
     * Starts at 0.0 until initWalletData supplies the balance, so before then any positive amount
     * typed is clamped to 0.0 and no service charge is requested.
     */
    private double maxWithdrawal; //最大提现金额

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_profit_withdrawal;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    /**
     * ViewModel创建
     */
    @Override
    public WithdrawalViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    /**
     * MeViewModelFactory是一个单例，并提供一个getInstance方法
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<WithdrawalViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return WithdrawalViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    /**
     * 初始化所有的LiveData
     */
    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");
        // Must follow super.initContentView so the layout's views exist to be found; the watcher
        // added in initListener dereferences meEtWithdrawalAmount, so this binding has to be done
        // first.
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
        meEtWithdrawalAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String charSequence = s.toString();
                // Empty text clears the fee and arrival labels; text that does not parse, such as
                // a lone "." or "-", returns early and leaves the previous labels in place.
                if (StringUtils.isNotNullAndEmpty(charSequence)) {
                    double amountDouble;
                    try {
                        amountDouble = Double.parseDouble(charSequence);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: with a balance of 50.0 and input 80, the field is rewritten to
                    // "50.0"; that setText fires this watcher again, and the second pass does not
                    // clamp because 50.0 is not above the maximum.
                    if (amountDouble > maxWithdrawal) {
                        amountDouble = maxWithdrawal;
                        meEtWithdrawalAmount.setText("" + maxWithdrawal);
                    }
                    if (amountDouble > 0 && StringUtils.isNotNullAndEmpty(withdrawalType)) {
                        // The amount is sent as the parsed double's text, so input "12" goes out
                        // as "12.0".
                        mViewModel.getWithdrawServiceCharge(WithdrawalActivity.this, withdrawalType, "" + amountDouble);
                    }

                } else {
                    meTvServiceCharge.setText("");
                    meTvRealMoney.setText("");
                }


            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from the account binding screen asks
        // again for the account and the balance.
        mViewModel.getAccountPayMessage(this);
        mViewModel.getWalletBalance(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }


    /**
     * Choice "alipay" with an Alipay account gives alipay. Any other choice with a nickname gives wxpay.
     * Otherwise "未绑定" shows and the type is cleared.
     */
    public void setBindingMessage(BindingPayInfoResp.PayBean payBean) {
        if (StringUtils.equals("alipay", payBean.getChoice()) && StringUtils.isNotNullAndEmpty(payBean.getAlipayAccount())) {
            meTvWithdrawalAccount.setText(payBean.getAlipayAccount());
            withdrawalType = "alipay";
        } else if (StringUtils.isNotNullAndEmpty(payBean.getWxNickName())) {
            meTvWithdrawalAccount.setText(payBean.getWxNickName());
            withdrawalType = "wxpay";
        } else {
            meTvWithdrawalAccount.setText("未绑定");
            withdrawalType = "";
        }
    }

    public void initWalletData(WalletBalanceResp.WalletBalanceBean walletBalanceBean) {
        // The balance becomes the cap used by the text watcher and the "all" button.
        maxWithdrawal = walletBalanceBean.getBalance();
        meTvWithdrawalAmount.setText("" + maxWithdrawal);
    }

    public void setServiceCharge(WalletServiceChargeResp.ServiceChargeBean serviceChargeBean) {
        // Fee and arrival amount are shown exactly as the response strings give them; nothing is
        // computed here.
        meTvServiceCharge.setText(serviceChargeBean.getProcedureFee());
        meTvRealMoney.setText(serviceChargeBean.getArrivalAmount());
    }

    @OnClick({R2.id.me_back, R2.id.me_ll_withdrawal_account, R2.id.me_tv_all_withdrawal, R2.id.me_tv_withdrawal_apply})
    public void onClick(View v) {
        // When the shared AntiShake check returns true, the click is dropped before any branch
        // runs, on top of the debouncing done by the click bindings.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.me_ll_withdrawal_account) {
            ARouter.getInstance().build("/me/profit/bind/view/PaymentBindActivity").navigation();
        } else if (i == R.id.me_tv_all_withdrawal) {
            // Filling the field goes through the text watcher, which then requests the service
            // charge for the whole balance.
            meEtWithdrawalAmount.setText("" + maxWithdrawal);
        } else if (i == R.id.me_tv_withdrawal_apply) {
            if (StringUtils.isNull(withdrawalType)) {
                ToastUtil.showShort(this, "请先选择提现方式");
                return;
            }
            // The trimmed text, not the parsed double, goes into the bean, so " 12 " is submitted
            // as "12" rather than "12.0".
            String trim = meEtWithdrawalAmount.getText().toString().trim();
            if (StringUtils.isNotNullAndEmpty(trim)) {
                double amountDouble;
                try {
                    amountDouble = Double.parseDouble(trim);
                } catch (NumberFormatException e) {
                    // Unparseable input counts as zero and ends at the "must be greater than 0"
                    // toast instead of throwing.
                    amountDouble = 0;
                }
                if (amountDouble > 0) {
                    WithDrawBean withDrawBean = new WithDrawBean();
                    withDrawBean.setType(withdrawalType);
                    withDrawBean.setAmount(trim);
                    mViewModel.WalletWithdraw(this, withDrawBean);
                } else {
                    ToastUtil.showShort(WithdrawalActivity.this, "输入金额必须大于0");
                }
            } else {
                ToastUtil.showShort(WithdrawalActivity.this, "请输入提现金额");
            }
        }
    }

    /**
     * Runs on the main thread for each posted EventMessage; the body is empty, so such events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
    }
}
