/*
 * Request body with a type and an amount, set through setters only. The amount is a String, so any
 * number formatting is up to the caller.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

public class ServiceChargeBean {

    private String type;
    private String amount;

    public void setType(String type) {
        this.type = type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
