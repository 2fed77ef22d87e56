/*
 * Holds a single express company name, with one getter and setter and no other state.
 */
package com.prisalin.honeypot.service.common.entity.express;

public class ExpressPriceListBean {
    private String expressCompany;

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }
}
