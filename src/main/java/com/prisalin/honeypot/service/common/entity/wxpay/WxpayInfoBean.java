/*
 * Mutable holder that pairs an int comboId with a payType string; the constructor sets both, and
 * each getter or setter reads or replaces one field with no checks, so null payType is kept as
 * given.
 */
package com.prisalin.honeypot.service.common.entity.wxpay;

public class WxpayInfoBean {

    private int comboId;
    private String payType;

    public WxpayInfoBean(int comboId,String payType){
        this.comboId = comboId;
        this.payType = payType;
    }

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
