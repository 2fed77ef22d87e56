/*
 * Pairs an express number with an int reason code for one order cancellation. Both are set by the
 * constructor and can be changed afterward through setters.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.cancel;

public class CancelOrderBean {
    private String expressNumber;
    /**
     * A primitive int, so it can never be null and has no unset state.
     */
    private int reasonCode;

    public CancelOrderBean(String expressNumber, int reasonCode) {
        this.expressNumber = expressNumber;
        this.reasonCode = reasonCode;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }
}
