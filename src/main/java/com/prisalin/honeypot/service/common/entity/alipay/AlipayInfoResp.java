/*
 * Response bean carrying a status code, a message and a nested order object with an order number
 * and an order info string; no setters exist, so the fields keep their defaults unless filled
 * reflectively.
 */
package com.prisalin.honeypot.service.common.entity.alipay;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class AlipayInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private AliPayNumResp data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AliPayNumResp getData() {
        return data;
    }

    public static class AliPayNumResp {

        private String orderNumber;
        private String orderInfo;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
