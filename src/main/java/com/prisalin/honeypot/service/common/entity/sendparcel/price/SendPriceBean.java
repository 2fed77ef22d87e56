/*
 * Price query request built in one constructor; no getters exist, so its values leave only through
 * field serialization.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.price;

/**
 * 字段按 SendParcelOrderActivity 实际传入的值命名：快递公司、寄件省、收件省、重量。
 */
public class SendPriceBean {

    private String expressCompany;
    private String shipProvince;
    private String deliveryProvince;
    /**
     * An int, as in SendOrderBean.
     */
    private int weight;

    public SendPriceBean(String expressCompany, String shipProvince, String deliveryProvince, int weight) {
        this.expressCompany = expressCompany;
        this.shipProvince = shipProvince;
        this.deliveryProvince = deliveryProvince;
        this.weight = weight;
    }
}
