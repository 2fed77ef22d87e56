/*
 * A plain mutable holder for an order number, a phone number and a remark, all strings. It has a
 * getter and a setter for each field and no validation.
 */
package com.prisalin.honeypot.service.warehouse.phoneconfirm.bean;

public class WaitConfirmBean {

    private String orderNum;
    private String phoneNum;
    private String remark;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
