/*
 * Pairs a transaction amount with a pay type for one recharge, both given at construction.
 */
package com.prisalin.honeypot.service.common.entity.smsrecharge;

public class SalesManRechargeBean {
    /**
     * The amount is a string, so no numeric format or range is enforced here.
     */
    private String transactionAmount;
    private String payType;

    public SalesManRechargeBean(String transactionAmount, String payType) {
        this.transactionAmount = transactionAmount;
        this.payType = payType;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
