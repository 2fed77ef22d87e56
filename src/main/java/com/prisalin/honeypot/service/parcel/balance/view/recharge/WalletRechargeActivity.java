/*
 * Lets a courier top up their wallet. A grid of recharge packages fills the amount field, two
 * tiles choose WeChat or Alipay, and the confirm button asks the server for an order and then
 * hands it to the matching payment SDK. The view model fills the shared adapter with the package
 * list on creation and reloads the balance on every resume. Alipay results come back from a pool
 * thread through mHandler, while WeChat results come through a listener set on PayListenerUtils;
 * both end in a dialog. payType is the state the tiles and the confirm button share, and each
 * successful order request overwrites orderNumber.
 */
package com.prisalin.honeypot.service.parcel.balance.view.recharge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.alipay.PayResult;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoResp;
import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletBalanceResp;
import com.prisalin.honeypot.service.common.entity.wxpay.WxpayInfoResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.pay.PayListenerUtils;
import com.prisalin.honeypot.service.common.utils.pay.PayResultListener;
import com.prisalin.honeypot.service.common.utils.pay.PayUtils;
import com.prisalin.honeypot.service.common.widget.listgridview.CustomGridView;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.balance.adapter.CourierWalletRechargeAdapter;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.WalletRechargeViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.Map;

import zuo.biao.library.ui.AlertDialog;

public class WalletRechargeActivity extends BaseMvvmActivity<ViewDataBinding, WalletRechargeViewModel> {

    /**
     * Log tag, equal to the simple class name.
     */
    private static final String THIS_FILE = WalletRechargeActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_tv_recharge_log)
    TextView courierTvRechargeLog;
    @BindView(R2.id.courier_tv_balance)
    TextView courierTvBalance;
    @BindView(R2.id.parcel_tv_charge_title)
    TextView parcelTvChargeTitle;
    @BindView(R2.id.courier_et_recharge_money)
    EditText courierEtRechargeMoney;
    @BindView(R2.id.parcel_tv_pay_title)
    TextView parcelTvPayTitle;
    @BindView(R2.id.courier_iv_wxpay)
    ImageView courierIvWxpay;
    @BindView(R2.id.courier_tv_select_wxpay)
    TextView courierTvSelectWxpay;
    @BindView(R2.id.courier_iv_select_wxpay)
    ImageView courierIvSelectWxpay;
    @BindView(R2.id.courier_rl_pay_wx)
    RelativeLayout courierRlPayWx;
    @BindView(R2.id.courier_iv_alipay)
    ImageView courierIvAlipay;
    @BindView(R2.id.courier_tv_select_alipay)
    TextView courierTvSelectAlipay;
    @BindView(R2.id.courier_iv_select_alipay)
    ImageView courierIvSelectAlipay;
    @BindView(R2.id.courier_rl_pay_ali)
    RelativeLayout courierRlPayAli;
    @BindView(R2.id.courier_tv_confirm)
    TextView courierTvConfirm;
    @BindView(R2.id.courier_grid_view)
    CustomGridView courierGridView;

    /**
     * Holds the package list: it is built in initData, filled by the view model from onCreate, and
     * read by the grid click listener to get a package's amount.
     */
    private CourierWalletRechargeAdapter adapter;
    /**
     * Starts as "wxpay" to match the WeChat tile; the confirm handler treats any value other than
     * "alipay" as WeChat.
     */
    private String payType = "wxpay";
    /**
     * Last package amount picked in the grid; the confirm button reads the text field instead, so
     * an amount the user types replaces this value.
     */
    private double price = 0;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Order number from the latest successful order request on either payment path.
     */
    private String orderNumber;

    @Override
    public int onBindLayout() {
        return R.layout.activity_courier_wallet_recharge;
    }


    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<WalletRechargeViewModel> onBindViewModel() {
        return WalletRechargeViewModel.class;
    }

    @Override
    public WalletRechargeViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding comes after super.initContentView, since the lookup fails for any bound id that
        // is not yet in the window.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化充值套餐列表
        adapter = new CourierWalletRechargeAdapter(this, new ArrayList<>());
        // Starts empty; the grid shows nothing until the package request in onCreate fills this
        // adapter.
        courierGridView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 钱包余额显示
     */
    public void initWalletData(CourierWalletBalanceResp.CourierWalletBalanceBean wallet) {
        // Concatenating with "" turns the balance into text, whatever numeric type getBalance
        // returns.
        setTextView(courierTvBalance, "" + wallet.getBalance());
    }

    @Override
    public void initListener() {
        super.initListener();
        // A double prints with a decimal part, so a 50 package fills the field with "50.0".
        courierGridView.setOnItemClickListener((parent, view, position, id) -> {
            // setChoice marks the tapped package, and its amount then goes both to price and into
            // the editable field, where the user can still change it.
            adapter.setChoice(position);
            price = adapter.getList().get(position).getSmsAmount();
            courierEtRechargeMoney.setText("" + price);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (StringUtils.isNotNull(mViewModel)) {
            mViewModel.onDestroy();
        }
        // Clears the factory singleton, so the next opening of this screen builds a new factory
        // and view model.
        ParcelViewModelFactory.destroyInstance();
    }

    /**
     * @description 网络相关请求
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The package request that follows needs mViewModel and adapter to be non-null when it
        // runs after this call.
        super.onCreate(savedInstanceState);
        //请求充值套餐
        mViewModel.getCourierChargeList(this, adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the balance reloads after the user comes back
        // from a payment app or from the recharge log.
        mViewModel.getSalesmanWalletInfo(this);
    }

    @OnClick({R2.id.me_back, R2.id.courier_tv_recharge_log, R2.id.courier_rl_pay_wx, R2.id.courier_rl_pay_ali, R2.id.courier_tv_confirm})
    public void onClick(View v) {
        // A true check means the click came too soon after the previous one, so it is dropped;
        // this sits on top of the debouncing listener in the binding class.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.me_back) {
            finish();

        } else if (id == R.id.courier_tv_recharge_log) {//充值记录
            // Opens the log screen by its router path, and the string must match the route
            // registered for that screen.
            ARouter.getInstance().build("/courier/me/wallet/view/log/WalletRechargeLogActivity").navigation();

        } else if (id == R.id.courier_rl_pay_wx) {//微信充值
            // The two tiles stay mutually exclusive: the check icon and the gray background move
            // to the tapped tile, and payType follows.
            courierIvSelectAlipay.setVisibility(View.INVISIBLE);
            courierIvSelectWxpay.setVisibility(View.VISIBLE);
            courierRlPayWx.setBackgroundResource(R.drawable.common_bg_gray_shape_01);
            courierRlPayAli.setBackgroundResource(R.color.transparent); //其背景透明
            payType = "wxpay";

        } else if (id == R.id.courier_rl_pay_ali) {//支付宝充值
            courierIvSelectAlipay.setVisibility(View.VISIBLE);
            courierIvSelectWxpay.setVisibility(View.INVISIBLE);
            courierRlPayWx.setBackgroundResource(R.color.transparent); //其背景透明
            courierRlPayAli.setBackgroundResource(R.drawable.common_bg_gray_shape_01);
            payType = "alipay";

        } else if (id == R.id.courier_tv_confirm) {//立即充值
            // The trimmed text is sent to the server as typed; it is parsed only for the check
            // below.
            String money = courierEtRechargeMoney.getText().toString().trim();
            // Empty text fails the null check, and "abc", "0" or "-5" fail the greater-than-zero
            // test, so all of them reach the toast; "12.5" passes.
            if (StringUtils.isNotNullAndEmpty(money) && parseMoney(money) > 0) {
                if (payType.equals("alipay")) {
                    NetWorkUtils.getSalesManAlipayInfo(this, money, payType, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String resp) {
                            Log.e(payType, "orderinfo:" + resp);
                            // The response is parsed for the order number and for the order string
                            // that payV2 hands to the Alipay SDK.
                            AlipayInfoResp.AliPayNumResp res = new Gson().fromJson(resp, AlipayInfoResp.AliPayNumResp.class);
                            orderNumber = res.getOrderNumber();
                            payV2(res.getOrderInfo());
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                } else {
                    NetWorkUtils.getSalesManWXpayInfo(this, money, payType, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String resp) {
                            WxpayInfoResp res = new Gson().fromJson(resp, WxpayInfoResp.class);
                            orderNumber = res.getOrderNumber();
                            // The whole raw response, not the parsed object, is handed to
                            // PayUtils.
                            PayUtils.getInstance(WalletRechargeActivity.this).pay(1, resp);
                            // The outcome of the WeChat payment arrives through this listener, and
                            // each of the three results is shown as its own dialog message.
                            PayListenerUtils.getInstance(WalletRechargeActivity.this).setListener(new PayResultListener() {
                                @Override
                                public void onPaySuccess() {
                                    showAlert(WalletRechargeActivity.this, "支付成功");

                                }

                                @Override
                                public void onPayError() {
                                    showAlert(WalletRechargeActivity.this, "支付失败");
                                }

                                @Override
                                public void onPayCancel() {
                                    showAlert(WalletRechargeActivity.this, "取消支付");
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            } else {
                ToastUtil.showShort(this, "请选择充值套餐或输入充值金额再操作");
            }
        }

    }

    /**
     * Starts an Alipay payment for the order string from the server. PayTask.payV2 blocks until
     * the payment ends, so it runs on a ThreadPoolManager thread and only posts its result map to
     * mHandler as an SDK_PAY_FLAG message.
     */
    public void payV2(String info) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(info, true);
            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 将任务添加到线程池中
        ThreadPoolManager.getInstance().execute(payRunnable);
    }

    /**
     * Created together with the activity, so it runs on the main thread's looper and can show the
     * result dialog; it ignores any message other than SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(WalletRechargeActivity.this, "支付成功");
                    } else {
                        showAlert(WalletRechargeActivity.this, "支付失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Returns 0 for text that is not a number, so the caller's greater-than-zero test rejects it
     * instead of throwing.
     */
    private static double parseMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows info under a fixed title; the click callback is empty, so closing the dialog starts no
     * further action.
     */
    private void showAlert(Context ctx, String info) {
        new AlertDialog(ctx, "小蜜提醒", info, false
                , 0, (dialog, which) -> {

        }).show();
    }

}
