/*
 * Read-only result of a refund-log list query, shaped like the charge-log response: code, message,
 * total and rows of RefundLogBean with time, amount, status and a refund count. Its fields have no
 * setters, so they are filled only by direct field writes such as reflective deserialization.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CourierRefundLogListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<RefundLogBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RefundLogBean> getRows() {
        return rows;
    }

    public static class RefundLogBean {

        private String createTime;
        private double transactionAmount;
        private String status;
        /**
         * Unlike the numeric fields here it is a String, so any arithmetic on it needs parsing
         * first.
         */
        private String refundNumberSum;

        public String getCreateTime() {
            return createTime;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }

        public String getStatus() {
            return status;
        }

        public String getRefundNumberSum() {
            return refundNumberSum;
        }
    }
}
