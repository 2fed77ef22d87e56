/*
 * Write-only request pairing an order id string with an addressee phone, both set through setters.
 */
package com.prisalin.honeypot.service.common.entity.express;

public class UpdatePhoneBean {

    private String orderId;
    private String addresseePhone;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
    }
}
