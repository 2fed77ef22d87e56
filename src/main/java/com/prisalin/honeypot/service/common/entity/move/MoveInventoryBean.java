/*
 * Mutable holder for the data of one parcel being moved: six strings set together by the
 * constructor, then read or replaced one at a time through accessors.
 */
package com.prisalin.honeypot.service.common.entity.move;

public class MoveInventoryBean {
    private String addresseePhone;
    private String expressNumber;
    private String pickUpCode;
    private String addressee;
    private String expressCompany;
    private String smsSendTag;

    /**
     * The parameter order differs from InputWarehouseBean, whose constructor takes expressNumber
     * before addresseePhone, while this one takes the phone first. Code copying values between the
     * two classes must map them by name, not by position. No value is checked, so null strings are
     * kept.
     */
    public MoveInventoryBean(String addresseePhone, String expressNumber, String pickUpCode, String addressee, String expressCompany, String smsSendTag) {
        this.addresseePhone = addresseePhone;
        this.expressNumber = expressNumber;
        this.pickUpCode = pickUpCode;
        this.addressee = addressee;
        this.expressCompany = expressCompany;
        this.smsSendTag = smsSendTag;
    }

    public String getAddresseePhone() {
        return addresseePhone;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressMumber) {
        this.expressNumber = expressMumber;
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
