/*
 * Holds the parameters a client needs to start a payment: app and partner ids, prepay id, package,
 * nonce, timestamp and signature, plus the order number. Every value is a string exposed through a
 * getter.
 */
package com.prisalin.honeypot.service.common.entity.wxpay;

import com.google.gson.annotations.SerializedName;

public class WxpayInfoResp {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is package, which is a Java keyword, so this Gson annotation maps that key onto
     * packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String orderNumber;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
