/*
 * Read-only result of a charge-log list query: a status code and message, a total count and a list
 * of rows, each a ChargeLogBean with pay type, creation time and amount. With no setters or
 * constructor arguments, the fields can only be filled by writing private fields directly, as
 * reflective JSON readers do.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CourierChargeLogListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    /**
     * Null, not empty, when the source carries no rows, so check it before iterating.
     */
    private List<ChargeLogBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<ChargeLogBean> getRows() {
        return rows;
    }

    public static class ChargeLogBean {

        private String payType;
        private String createTime;
        private double transactionAmount;

        public String getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }
    }
}
