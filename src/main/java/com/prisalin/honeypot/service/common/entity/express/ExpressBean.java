/*
 * Pairs an express number with a shelf prefix string; both come from the constructor and can later
 * be replaced through setters.
 */
package com.prisalin.honeypot.service.common.entity.express;

public class ExpressBean {

    private String expressNumber;
    private String prefixShelves;

    /**
     * Both parameters are strings, so swapping their order still compiles but stores each value in
     * the other field.
     */
    public ExpressBean(String expressNumber, String prefixShelves) {
        this.expressNumber = expressNumber;
        this.prefixShelves = prefixShelves;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getPrefixShelves() {
        return prefixShelves;
    }

    public void setPrefixShelves(String prefixShelves) {
        this.prefixShelves = prefixShelves;
    }
}
