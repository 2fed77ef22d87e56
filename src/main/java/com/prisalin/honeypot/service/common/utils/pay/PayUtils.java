/*
 * Turns a JSON payment description into a WeChat SDK pay request and sends it. getInstance creates
 * one instance but stores the given context on every call. pay then dispatches on the type
 * constant to the WeChat path, which parses the JSON, copies its fields into a PayReq and passes
 * it to the SDK.
 */
package com.prisalin.honeypot.service.common.utils.pay;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prisalin.honeypot.service.common.entity.wxpay.WxpayInfoResp;

/**
 * 调起支付
 */
public class PayUtils {

    private static PayUtils instance = null;
    private static Context mContext;
    private static Activity mActivity;

    private static String TAG = PayUtils.class.getSimpleName();
    static final int SDK_PAY_FLAG = 1001;

    /**
     * 支付类型
     */
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;

    private PayUtils() {
    }

    /**
     * 使用单例模式
     */
    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        // Replaced on every call, so the SDK call below uses whichever context was passed most
        // recently.
        PayUtils.mContext = context;
        // mActivity is null unless the context is an Activity, for example when
        // it is the application context.
        PayUtils.mActivity = mContext instanceof Activity ? (Activity) mContext : null;
        return instance;
    }

    /**
     * 支付
     */
    public void pay(int type, String info) {
        // Any other type, PAY_TYPE_ALI included, is ignored and the caller gets no feedback.
        if (type == PAY_TYPE_WX){
            toWXPay(info);
        }
    }

    /**
     * 微信支付
     */
    private void toWXPay(String info){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        // info must be JSON matching WxpayInfoResp; for null or empty input Gson returns null and
        // the getters below would throw.
        WxpayInfoResp payInfoBean = new Gson().fromJson(info,WxpayInfoResp.class);
        PayReq payReq = new PayReq();
        payReq.appId = payInfoBean.getAppid();
        payReq.partnerId = payInfoBean.getPartnerid();
        payReq.prepayId = payInfoBean.getPrepayid();
        payReq.packageValue = payInfoBean.getPackageX();
        payReq.nonceStr = payInfoBean.getNoncestr();
        payReq.timeStamp = payInfoBean.getTimestamp();
        payReq.sign = payInfoBean.getSign();
        // The request is only dispatched here; pay returns nothing to its caller about the
        // outcome.
        api.sendReq(payReq);
    }
}
