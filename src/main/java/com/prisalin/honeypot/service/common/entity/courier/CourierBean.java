/*
 * Write-only request built in one constructor call from a long id, a company, a name and a phone;
 * no getters or setters exist.
 */
package com.prisalin.honeypot.service.common.entity.courier;

public class CourierBean {

    private long id;
    private String expressCompany;
    private String deliveryMan;
    private String deliveryManPhone;

    public CourierBean(long id, String expressCompany, String deliveryMan, String deliveryManPhone) {
        this.id = id;
        this.expressCompany = expressCompany;
        this.deliveryMan = deliveryMan;
        this.deliveryManPhone = deliveryManPhone;
    }
}
