/*
 * Read-only result of an order submission: code, message and an OrderBean with the order and
 * express numbers and the sender and receiver names and addresses. OrderBean can also be built on
 * its own from JSON text through objectFromData.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.order;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class SendOrderResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private OrderBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderBean getData() {
        return data;
    }

    public static class OrderBean {

        private String orderNumber;
        private String expressNumber;
        private String shipName;
        private String shipAddress;
        private String deliveryName;
        private String deliveryAddress;

        /**
         * A new default Gson per call keeps no shared state; field names must match JSON keys
         * exactly, unknown keys are skipped, empty or null input yields null and malformed text
         * throws JsonSyntaxException.
         */
        public static OrderBean objectFromData(String str) {
            return new Gson().fromJson(str, OrderBean.class);
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipAddress() {
            return shipAddress;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }
    }
}
