/*
 * Carries four payment-combo values, all set together by the constructor and exposed through plain
 * getters and setters; no field is checked or derived, so a null payType or switches string passes
 * through unchanged.
 */
package com.prisalin.honeypot.service.common.entity.alipay;

public class AlipayInfoBean {
    private int comboId;
    private String payType;
    private int comboAmount;
    private String switches;

    /**
     * Argument order is comboId, payType, comboAmount, switches; swapping comboId with
     * comboAmount, or payType with switches, still compiles.
     */
    public AlipayInfoBean(int comboId, String payType, int comboAmount, String switches) {
        this.comboId = comboId;
        this.payType = payType;
        this.comboAmount = comboAmount;
        this.switches = switches;
    }

    public int getComboAmount() {
        return comboAmount;
    }

    public void setComboAmount(int comboAmount) {
        this.comboAmount = comboAmount;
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

    public String getSwitches() {
        return switches;
    }

    public void setSwitches(String switches) {
        this.switches = switches;
    }
}
