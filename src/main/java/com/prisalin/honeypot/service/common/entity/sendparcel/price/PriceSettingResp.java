/*
 * Read-only price table result: code, message and a data list of PriceBean, each with an id, ship
 * and delivery address text and two prices. The two price fields have setters, so a row can be
 * edited in place; its id, price and stationPrice match the three values UpdatePriceBean carries.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.price;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class PriceSettingResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<PriceBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<PriceBean> getData() {
        return data;
    }

    public static class PriceBean {

        /**
         * Has no setter, so editing the prices never changes which row an entry refers to.
         */
        private int id;
        private String shipAddress;
        private String deliveryAddress;
        private double price;
        private double stationPrice;

        public int getId() {
            return id;
        }

        public String getShipAddress() {
            return shipAddress;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getStationPrice() {
            return stationPrice;
        }

        public void setStationPrice(double stationPrice) {
            this.stationPrice = stationPrice;
        }
    }
}
