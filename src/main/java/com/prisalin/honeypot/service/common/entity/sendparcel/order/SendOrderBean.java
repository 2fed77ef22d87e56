/*
 * Request body for a send order, set entirely in one constructor and read only by serializing its
 * fields.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.order;

/**
 * 字段按 SendParcelOrderActivity 实际传入的值命名，channel 固定为 "web"。
 */
public class SendOrderBean {

    /**
     * Sender and receiver address ids as Strings, the same type as addressId in AddressBookBean.
     */
    private String shipAddressId;
    private String deliveryAddressId;
    /**
     * weight is an int and price a double, the same types SendParcelBean uses for them.
     */
    private int weight;
    private double price;
    private int productType;
    private String expressCompany;
    private String openId;
    private String channel;
    private String remark;

    public SendOrderBean(String shipAddressId, String deliveryAddressId, int weight, double price, int productType, String expressCompany, String openId, String channel, String remark) {
        this.shipAddressId = shipAddressId;
        this.deliveryAddressId = deliveryAddressId;
        this.weight = weight;
        this.price = price;
        this.productType = productType;
        this.expressCompany = expressCompany;
        this.openId = openId;
        this.channel = channel;
        this.remark = remark;
    }
}
