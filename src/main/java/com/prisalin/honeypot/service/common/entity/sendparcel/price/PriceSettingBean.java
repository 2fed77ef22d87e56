/*
 * Carries a single express company string, set at construction and replaceable through
 * setExpressCompany. The value is stored unchecked, so null is accepted.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.price;

public class PriceSettingBean {
    private String expressCompany;

    public PriceSettingBean(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }
}
