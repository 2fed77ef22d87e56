/*
 * Request body with a row id and two new prices, the same three values PriceSettingResp.PriceBean
 * exposes.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.price;

public class UpdatePriceBean {

    private int id;
    private double price;
    private double stationPrice;

    public UpdatePriceBean(int id, double price, double stationPrice) {
        this.id = id;
        this.price = price;
        this.stationPrice = stationPrice;
    }
}
