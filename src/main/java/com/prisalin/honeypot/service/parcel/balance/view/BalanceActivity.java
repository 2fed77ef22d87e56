/*
 * Runs the screen where the user buys SMS bundles. The user picks a bundle from a horizontal list,
 * sets a quantity and a payment method, and pays. The adapter callback in initData keeps the unit
 * price in price, and every price or quantity change shows price × buyCount. On confirm, the
 * server is asked for order data for the chosen method and the returned orderNumber is stored. The
 * alipay path runs PayTask on a pool thread and posts the result back through mHandler, while the
 * wxpay path hands the response to PayUtils and waits on PayListenerUtils callbacks. Both success
 * paths end in getPayStatus, which asks the server for the final state and shows it in a dialog.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.alipay.PayResult;
import com.prisalin.honeypot.service.common.entity.alipay.AlipayInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.PayStatusResp;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SmsBundlesResp;
import com.prisalin.honeypot.service.common.entity.wxpay.WxpayInfoResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.ThreadPoolManager;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.pay.PayListenerUtils;
import com.prisalin.honeypot.service.common.utils.pay.PayResultListener;
import com.prisalin.honeypot.service.common.utils.pay.PayUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.balance.adapter.GridViewAdapter;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.BalanceViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import zuo.biao.library.ui.AlertDialog;

public class BalanceActivity extends BaseMvvmActivity<ViewDataBinding, BalanceViewModel> {
    protected static final String THIS_FILE = BalanceActivity.class.getSimpleName();

    /**
     * Value of msg.what that the payV2 worker sets, so mHandler knows msg.obj holds the result map
     * returned by PayTask.payV2.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_money)
    public TextView parcelTvMoney;
    @BindView(R2.id.parcel_tv_message_count)
    public TextView parcelTvMessageCount;
    @BindView(R2.id.parcel_iv_select_wxpay)
    ImageView parcelIvSelectWxpay;
    @BindView(R2.id.parcel_iv_select_alipay)
    ImageView parcelIvSelectAlipay;

    @BindView(R2.id.parcel_grid_view_sms)
    RecyclerView parcelGridViewSms;
    @BindView(R2.id.parcel_tv_pay_00)
    RelativeLayout parcelTvPay00;
    @BindView(R2.id.parcel_tv_pay_01)
    RelativeLayout parcelTvPay01;
    @BindView(R2.id.parcel_iv_wxpay)
    ImageView parcelIvWxpay;
    @BindView(R2.id.parcel_tv_select_wxpay)
    TextView parcelTvSelectWxpay;
    @BindView(R2.id.parcel_iv_alipay)
    ImageView parcelIvAlipay;
    @BindView(R2.id.parcel_tv_select_alipay)
    TextView parcelTvSelectAlipay;
    @BindView(R2.id.parcel_bill)
    TextView parcelBill;

    /**
     * Holds the bundle list and the current choice; the confirm click treats a getChoiceId() of -1
     * as "no bundle chosen yet".
     */
    GridViewAdapter adapter;

    /**
     * Set from the server's order response before the payment starts, and read later by
     * getPayStatus; each confirm overwrites it, so only the latest order is checked.
     */
    private String orderNumber;
    /**
     * Toggled by the two pay rows in onViewClicked; any value other than "alipay" takes the wxpay
     * request path on confirm.
     */
    private String payType = "wxpay";
    /**
     * Unit price of the chosen bundle; stays 0 until a bundle with a non-null amount is picked, so
     * totals show "0.00" before that.
     */
    private double price = 0d;
    /**
     * Kept at 1 or more by changeBuyCount; it has no upper bound and is sent to the server with
     * the order request.
     */
    private int buyCount = 1;
    /**
     * Always formats with two decimals, for example 12.5 * 3 = 37.5 shows as "37.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    @BindView(R2.id.parcel_ll_sms_list)
    LinearLayout parcelLlSmsList;
    @BindView(R2.id.parcel_iv_buy_count_minus)
    ImageView parcelIvBuyCountMinus;
    @BindView(R2.id.parcel_tv_buy_count)
    TextView parcelTvBuyCount;
    @BindView(R2.id.parcel_iv_buy_count_add)
    ImageView parcelIvBuyCountAdd;
    @BindView(R2.id.parcel_tv_charge_title)
    TextView parcelTvChargeTitle;

    @BindView(R2.id.parcel_cb_is_balance_pay)
    CheckBox parcelCbIsBalancePay;
    @BindView(R2.id.parcel_tv_pay_title)
    TextView parcelTvPayTitle;

    @BindView(R2.id.parcel_confirm)
    TextView parcelConfirm;

    @Override
    public Class<BalanceViewModel> onBindViewModel() {
        return BalanceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_balance;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this); // 绑定ButterKnife
    }

    @Override
    public void initViewObservable() {


    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        super.initListener();
        parcelIvBuyCountAdd.setOnClickListener(v -> changeBuyCount(true));
        parcelIvBuyCountMinus.setOnClickListener(v -> changeBuyCount(false));
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        //设置布局管理器
        parcelGridViewSms.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The callback receives the tapped bundle as a JSON string. A bundle whose smsAmount is
        // null is ignored, which keeps the previous choice and price. Otherwise the total is
        // recomputed with the current buyCount, so an amount of 9.9 with buyCount 2 shows "19.80
        // 元".
        adapter = new GridViewAdapter(this, new ArrayList<>(), (v, response) -> {
            SmsBundlesResp.BundlesBean bean = new Gson().fromJson(response, SmsBundlesResp.BundlesBean.class);
            if (bean.getSmsAmount() != null) {
                adapter.setChoice(bean);
                price = bean.getSmsAmount().doubleValue();
                parcelTvMoney.setText(df.format(price * buyCount) + " 元");
            }
        });
        parcelGridViewSms.setAdapter(adapter);

        // The view model is handed the adapter built just above, so the adapter has to be created
        // first.
        mViewModel.getMessageList(this, adapter);

        // Also called again after a confirmed payment so the shown count is refreshed.
        mViewModel.getMessageCount(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); // 绑定ButterKnife
    }

    @SuppressLint("SetTextI18n")
    private void changeBuyCount(boolean isAdd) {
        try {
            if (isAdd) {
                buyCount++;
            } else {
                buyCount--;
            }

            if (buyCount <= 0) {
                ToastUtil.showShort(this, "至少需要购买一份套餐");
                buyCount = 1;
            }

            parcelTvBuyCount.setText("" + buyCount);
            parcelTvMoney.setText("" + df.format(price * buyCount) + " 元");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. This lets the
     * PayTask result from the pool thread in payV2 update the UI. Only SDK_PAY_FLAG is acted on.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The unchecked cast holds because payV2 puts exactly the Map returned by
                    // PayTask.payV2 into msg.obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The client-side status alone does not end the flow: the server is
                        // queried with the orderNumber stored before payV2 was called.
                        getPayStatus(orderNumber);
                    } else {
                        showAlert(BalanceActivity.this, "支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }

    };

    /**
     * 支付宝支付
     */
    public void payV2(String key) {

        // PayTask.payV2 waits for the payment to finish, so it runs on a pool thread. Its result
        // goes back through mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(BalanceActivity.this);
            Map<String, String> result = alipay.payV2(key, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        ThreadPoolManager.getInstance().execute(payRunnable);
    }


    /**
     * Shows a dialog with a fixed title and the given message; the listener is empty, so closing
     * it triggers nothing further.
     */
    final void showAlert(Context ctx, String info) {
        AlertDialog alertDialog = new AlertDialog(ctx, "小蜜提醒", info, false, 0,
                (requestCode, isPositive) -> {
                });
        alertDialog.show();
    }

    /**
     * A null or empty orderNo does nothing, with no dialog and no query. Otherwise a progress
     * dialog shows, a pool thread waits 2 s, and the UI thread then dismisses the progress and
     * asks the server. A payStatus of "success" shows success and refreshes the message count,
     * "unPay" or missing data shows cancelled, and any other value shows failure. onError is
     * empty, so a failed query shows nothing.
     */
    private void getPayStatus(String orderNo) {
        if (StringUtils.isNotNullAndEmpty(orderNo)) {
            showProgressDialog("加载中...");
            Runnable runnable = () -> {
                // The sleep runs on the pool thread, so the UI thread is not blocked during the 2
                // s wait.
                SystemClock.sleep(2000);
                runOnUiThread(() -> {
                    dismissProgressDialog();

                    NetWorkUtils.getPayStatus(BalanceActivity.this, orderNo, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            PayStatusResp payStatusResp = new Gson().fromJson(response, PayStatusResp.class);
                            if (StringUtils.isNotNull(payStatusResp.getData())) {
                                if ("success".equals(payStatusResp.getData().getPayStatus())) {
                                    showAlert(BalanceActivity.this, "支付成功");
                                    mViewModel.getMessageCount(BalanceActivity.this);
                                } else if ("unPay".equals(payStatusResp.getData().getPayStatus())) {
                                    showAlert(BalanceActivity.this, "取消支付");
                                } else {
                                    showAlert(BalanceActivity.this, "支付失败");
                                }
                            } else {
                                showAlert(BalanceActivity.this, "取消支付");
                            }
                        }

                        @Override
                        public void onError(String response) {
                        }
                    });
                });
            };
            ThreadPoolManager.getInstance().execute(runnable);
        }
    }

    @OnClick({R2.id.me_back, R2.id.parcel_confirm, R2.id.parcel_bill,
            R2.id.parcel_tv_pay_00, R2.id.parcel_tv_pay_01})
    public void onViewClicked(View view) {
        // When check() returns true the click is dropped, which keeps rapid taps from sending
        // duplicate order requests.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.parcel_confirm) {
            if (adapter.getChoiceId() != -1) {
                // The balance-pay checkbox is sent to the server as "y" or "n".
                String isBalancePay = parcelCbIsBalancePay.isChecked() ? "y" : "n";
                if (payType.equals("alipay")) {
                    NetWorkUtils.getAlipayInfo(BalanceActivity.this,
                            adapter.getChoiceId(), payType, buyCount, isBalancePay,
                            new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        // A non-empty response is parsed for the order string and
                                        // number. An empty response is shown as a completed
                                        // payment and refreshes the count, without PayTask being
                                        // started.
                                        if (StringUtils.isNotNullAndEmpty(response)) {
                                            AlipayInfoResp.AliPayNumResp alipayInfoResp = new Gson().fromJson(response, AlipayInfoResp.AliPayNumResp.class);
                                            // Must be stored before payV2 runs, because the
                                            // handler reads orderNumber once PayTask returns.
                                            orderNumber = alipayInfoResp.getOrderNumber();
                                            payV2(alipayInfoResp.getOrderInfo());
                                        } else {
                                            showAlert(BalanceActivity.this, "支付成功");
                                            mViewModel.getMessageCount(BalanceActivity.this);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String response) {
                                }
                            });
                } else {
                    NetWorkUtils.getWXpayInfo(BalanceActivity.this,
                            adapter.getChoiceId(), payType, buyCount, isBalancePay,
                            new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        WxpayInfoResp wxpayInfoResp = new Gson().fromJson(response, WxpayInfoResp.class);
                                        orderNumber = wxpayInfoResp.getOrderNumber();
                                        // The raw response body is passed on to PayUtils. Success,
                                        // error and cancel then come back through the listener
                                        // registered on PayListenerUtils for this activity, and
                                        // only success leads to the server status query.
                                        PayUtils.getInstance(BalanceActivity.this).pay(1, response);
                                        PayListenerUtils.getInstance(BalanceActivity.this).setListener(new PayResultListener() {
                                            @Override
                                            public void onPaySuccess() {
                                                getPayStatus(orderNumber);
                                            }

                                            @Override
                                            public void onPayError() {
                                                showAlert(BalanceActivity.this, "支付失败");
                                            }

                                            @Override
                                            public void onPayCancel() {
                                                showAlert(BalanceActivity.this, "取消支付");
                                            }
                                        });
                                    } catch (Exception e) {
                                        showAlert(BalanceActivity.this, "支付成功");
                                        mViewModel.getMessageCount(BalanceActivity.this);
                                    }
                                }

                                @Override
                                public void onError(String response) {
                                }
                            });
                }
            } else {
                ToastUtil.showShort(BalanceActivity.this, "请先选择套餐");
            }
        } else if (i == R.id.parcel_bill) {
            // Opens the bill screen through the ARouter path; there is no local result handling.
            ARouter.getInstance().build("/parcel/balance/view/BillActivity").navigation();
        } else if (i == R.id.parcel_tv_pay_00) {
            // Selects the wxpay row: its tick is shown, the other tick is hidden, and the
            // highlight background moves to this row.
            parcelIvSelectAlipay.setVisibility(View.INVISIBLE);
            parcelIvSelectWxpay.setVisibility(View.VISIBLE);
            parcelTvPay00.setBackgroundResource(R.drawable.common_bg_gray_shape_01);
            parcelTvPay01.setBackgroundResource(R.color.transparent);
            payType = "wxpay";
        } else if (i == R.id.parcel_tv_pay_01) {
            // Mirror of the wxpay branch for the alipay row, setting payType to "alipay".
            parcelIvSelectAlipay.setVisibility(View.VISIBLE);
            parcelIvSelectWxpay.setVisibility(View.INVISIBLE);
            parcelTvPay00.setBackgroundResource(R.color.transparent);
            parcelTvPay01.setBackgroundResource(R.drawable.common_bg_gray_shape_01);
            payType = "alipay";
        }
    }
}
