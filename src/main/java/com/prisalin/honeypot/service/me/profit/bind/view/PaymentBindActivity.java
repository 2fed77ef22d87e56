/*
 * Lets a merchant bind a WeChat or Alipay account for receiving payments, and shows which accounts
 * are bound. onResume loads the bound accounts, and setBindingMessage fills in the two labels. The
 * WeChat row sends a WeChat auth request whose result comes back through a listener in
 * BindingListenerUtils. The Alipay row runs OpenAuthTask, turns the auth code into user info, and
 * continues in showAliPayInfo. Both paths end in bindingPayInfo with a BindingMessage whose choice
 * is "wxpay" or "alipay".
 */
package com.prisalin.honeypot.service.me.profit.bind.view;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.OpenAuthTask;
import com.prisalin.honeypot.service.common.entity.alipay.AliBindInfoResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingMessage;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.entity.wxbind.WxBindInfoBean;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.common.utils.binding.BindingListenerUtils;
import com.prisalin.honeypot.service.common.utils.binding.BindingResultListener;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.bind.viewmodel.PaymentBindViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 商家收款绑定：显示已绑定的微信/支付宝收款账户；点微信行经微信授权、点支付宝行经支付宝授权后绑定
 */
public class PaymentBindActivity extends BaseMvvmActivity<ViewDataBinding, PaymentBindViewModel> implements View.OnClickListener {

    /**
     * 支付宝授权完成后回到本应用用的 scheme
     */
    private static final String ALIPAY_SCHEME = "stationpayauth";

    private TextView meTvWxAccount;
    private TextView meTvAlipayAccount;

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_payment_bind;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<PaymentBindViewModel> onBindViewModel() {
        return PaymentBindViewModel.class;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // These labels show the bound WeChat nickname and the bound Alipay user id, or 未绑定.
        meTvWxAccount = findViewById(R.id.me_tv_wx_account);
        meTvAlipayAccount = findViewById(R.id.me_tv_alipay_account);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.me_back).setOnClickListener(this);
        findViewById(R.id.me_ll_wx_bind).setOnClickListener(this);
        findViewById(R.id.me_ll_alipay_bind).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first show and on every return, including when WeChat or Alipay hands
        // control back, so the labels pick up a new binding.
        mViewModel.getAccountPayMessage(this);
    }

    @Override
    public void onClick(View view) {
        // When check returns true the tap is dropped. This covers the back button as well as both
        // bind rows.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_ll_wx_bind) {
            bindWeChat();
        } else if (id == R.id.me_ll_alipay_bind) {
            bindAlipay();
        }
    }

    /**
     * 微信授权，结果由 WXEntryActivity 经 BindingListenerUtils 送回
     */
    private void bindWeChat() {
        // The true argument turns on the WeChat SDK's signature check for this app.
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);
        // Without WeChat installed, no listener is set and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShort(this, "请先安装微信");
            return;
        }
        // The listener is set before sendReq so that it is in place when the result comes back
        // from WeChat.
        BindingListenerUtils.getInstance(this).setListener(new BindingResultListener() {
            @Override
            public void onBindSuccess(WxBindInfoBean bindInfoBean) {
                // The open id identifies the WeChat user for payment, and the nickname is what
                // setBindingMessage later shows.
                BindingMessage bindingMessage = new BindingMessage();
                bindingMessage.setChoice("wxpay");
                bindingMessage.setOpenId(bindInfoBean.getOpenId());
                bindingMessage.setWxNickName(bindInfoBean.getNickname());
                mViewModel.bindingPayInfo(PaymentBindActivity.this, bindingMessage);
            }

            @Override
            public void onBindCancel() {
                ToastUtil.showShort(PaymentBindActivity.this, "已取消授权");
            }

            @Override
            public void onBindError() {
                ToastUtil.showShort(PaymentBindActivity.this, "微信授权失败");
            }
        });
        // The app must be registered with the WeChat API before sendReq.
        api.registerApp(Constant.WXAPPID);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for profile info, which supplies the nickname. WeChat
        // returns the state "payment_bind" in its response.
        req.scope = "snsapi_userinfo";
        req.state = "payment_bind";
        api.sendReq(req);
    }

    /**
     * 支付宝授权，拿到授权码后查询支付宝用户信息，结果回到 showAliPayInfo
     */
    private void bindAlipay() {
        Map<String, String> params = new HashMap<>(1);
        // This builds the Alipay auth URL for the pure OAuth SDK flow with scope auth_user, using
        // this app's Alipay app id.
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                + Constant.ALIAPPID + "&scope=auth_user&state=init");
        // Alipay returns to this app through ALIPAY_SCHEME, and the lambda receives the result
        // code, a memo and a bundle.
        new OpenAuthTask(this).execute(ALIPAY_SCHEME, OpenAuthTask.BizType.AccountAuth, params,
                (resultCode, memo, bundle) -> {
                    // The bundle may be null, so the code is read defensively. A non-OK result and
                    // an empty code both end in the same failure toast.
                    String authCode = bundle == null ? null : bundle.getString("auth_code");
                    if (resultCode == OpenAuthTask.OK && StringUtils.isNotNullAndEmpty(authCode)) {
                        mViewModel.getAliPayAccountInfo(this, authCode);
                    } else {
                        ToastUtil.showShort(this, "支付宝授权失败");
                    }
                }, true);
    }

    /**
     * 支付宝用户信息查询结果：成功时以该支付宝账户绑定
     */
    public void showAliPayInfo(AliBindInfoResp aliBindInfoResp) {
        // This needs both a success code and non-null data. Otherwise the server's msg is shown
        // and nothing is bound.
        if (aliBindInfoResp.getCode() == ParameterManger.CODE_SUCCESS && aliBindInfoResp.getData() != null) {
            BindingMessage bindingMessage = new BindingMessage();
            bindingMessage.setChoice("alipay");
            // The Alipay user id is sent as the Alipay account, and it is what the label shows
            // later.
            bindingMessage.setAlipayAccount(aliBindInfoResp.getData().getUserId());
            mViewModel.bindingPayInfo(this, bindingMessage);
        } else {
            ToastUtil.showShort(this, aliBindInfoResp.getMsg());
        }
    }

    /**
     * 显示已绑定的收款账户
     */
    public void setBindingMessage(BindingPayInfoResp.PayBean payBean) {
        // A null or empty name shows 未绑定, so a wxNickName of "" displays 未绑定. payBean itself must
        // not be null.
        meTvWxAccount.setText(StringUtils.isNotNullAndEmpty(payBean.getWxNickName()) ? payBean.getWxNickName() : "未绑定");
        meTvAlipayAccount.setText(StringUtils.isNotNullAndEmpty(payBean.getAlipayAccount()) ? payBean.getAlipayAccount() : "未绑定");
    }
}
