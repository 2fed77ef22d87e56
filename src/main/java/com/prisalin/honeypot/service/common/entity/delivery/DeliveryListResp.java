/*
 * Response listing couriers directly in data, each with an int id, name, phone and company. The
 * fields mirror CourierBean, but that request class uses a long id, so an id read here widens to
 * long without loss.
 */
package com.prisalin.honeypot.service.common.entity.delivery;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class DeliveryListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null when unfilled, so check it before iterating.
     */
    private List<DeliveryListBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DeliveryListBean> getData() {
        return data;
    }

    public static class DeliveryListBean {

        private int id;
        private String deliveryMan;
        private String deliveryManPhone;
        private String expressCompany;

        public int getId() {
            return id;
        }

        public String getDeliveryMan() {
            return deliveryMan;
        }

        public String getDeliveryManPhone() {
            return deliveryManPhone;
        }

        public String getExpressCompany() {
            return expressCompany;
        }
    }
}
