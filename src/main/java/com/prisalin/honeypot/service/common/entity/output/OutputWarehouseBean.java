/*
 * Mutable carrier for three strings, an express number, an out type and a pick-up code, all set
 * together by the constructor and then read or replaced one at a time through the accessors.
 */
package com.prisalin.honeypot.service.common.entity.output;

public class OutputWarehouseBean {
    private String expressNumber;
    private String outType;
    private String pickUpCode;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public OutputWarehouseBean(String expressNumber, String outType, String pickUpCode) {
        this.expressNumber = expressNumber;
        this.outType = outType;
        this.pickUpCode = pickUpCode;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getOutType() {
        return outType;
    }

    public void setOutType(String outType) {
        this.outType = outType;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }
}
