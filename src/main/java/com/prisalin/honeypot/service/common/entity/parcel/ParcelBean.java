/*
 * Holds one express number, which can be set through either constructor or the setter.
 */
package com.prisalin.honeypot.service.common.entity.parcel;

public class ParcelBean {
    private String expressNumber;

    /**
     * Leaves the number null until setExpressNumber is called.
     */
    public ParcelBean(){}

    public ParcelBean(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

}
