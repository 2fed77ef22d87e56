/*
 * Mutable holder for one parcel's intake data: seven text fields and three boolean switches,
 * filled once through the all-argument constructor and then read or changed through plain
 * accessors. Nothing is validated or derived here, so a null or empty string passed in is kept as
 * is. The three flags are independent of one another, so more than one can be true at once.
 */
package com.prisalin.honeypot.service.common.entity.input;

public class InputWarehouseBean {
    /**
     * Phone numbers and pickup codes are plain strings, so leading zeros and any formatting the
     * caller supplies are kept unchanged.
     */
    private String expressNumber;
    private String inType;
    private String addresseePhone;
    private String pickUpCode;
    private String addressee;
    private String expressCompany;
    private String smsSendTag;
    //强制预约入箱
    private boolean cpmpelOrderIn;
    //可更新快递员单入箱
    private boolean salesmenOrderIn;
    //特殊单入箱
    private boolean specialOrderIn;


    /**
     * The seven strings are positional and share one type, so swapping two of them, such as
     * addresseePhone and pickUpCode, still compiles and stores the wrong values. The three
     * booleans follow in the same order as their fields. No no-argument constructor exists, so
     * every instance needs all ten values.
     */
    public InputWarehouseBean(String expressNumber, String inType, String addresseePhone, String pickUpCode, String addressee, String expressCompany, String smsSendTag, boolean cpmpelOrderIn, boolean salesmenOrderIn, boolean specialOrderIn) {
        this.expressNumber = expressNumber;
        this.inType = inType;
        this.addresseePhone = addresseePhone;
        this.pickUpCode = pickUpCode;
        this.addressee = addressee;
        this.expressCompany = expressCompany;
        this.smsSendTag = smsSendTag;
        this.cpmpelOrderIn = cpmpelOrderIn;
        this.salesmenOrderIn = salesmenOrderIn;
        this.specialOrderIn = specialOrderIn;
    }

    public boolean isCpmpelOrderIn() {
        return cpmpelOrderIn;
    }

    public void setCpmpelOrderIn(boolean cpmpelOrderIn) {
        this.cpmpelOrderIn = cpmpelOrderIn;
    }

    public boolean isSalesmenOrderIn() {
        return salesmenOrderIn;
    }

    public void setSalesmenOrderIn(boolean salesmenOrderIn) {
        this.salesmenOrderIn = salesmenOrderIn;
    }

    public boolean isSpecialOrderIn() {
        return specialOrderIn;
    }

    public void setSpecialOrderIn(boolean specialOrderIn) {
        this.specialOrderIn = specialOrderIn;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getInType() {
        return inType;
    }

    public void setInType(String inType) {
        this.inType = inType;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public String getPickUpCode() {
        return pickUpCode;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public String getSmsSendTag() {
        return smsSendTag;
    }

    public void setSmsSendTag(String smsSendTag) {
        this.smsSendTag = smsSendTag;
    }
}
