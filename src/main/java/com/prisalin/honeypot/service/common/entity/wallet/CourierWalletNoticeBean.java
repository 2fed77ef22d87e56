/*
 * Holds two strings, isCaution and caution, each with a getter and a setter; both stay null until
 * set.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

public class CourierWalletNoticeBean {
    private String isCaution;

    public String getIsCaution() {
        return isCaution;
    }

    public void setIsCaution(String isCaution) {
        this.isCaution = isCaution;
    }

    public String getCaution() {
        return caution;
    }

    public void setCaution(String caution) {
        this.caution = caution;
    }

    /**
     * Declared after its accessors; field order has no effect on them.
     */
    private String caution;
}
