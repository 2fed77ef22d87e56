/*
 * Paged refund list: a code, a message, a total and rows at the top level, each row with a
 * creation time, a double amount, and reasons, pay type and status strings.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CourierRefundDetailResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Separate from rows, so it need not equal rows.size().
     */
    private int total;
    private List<RefundDetailBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RefundDetailBean> getRows() {
        return rows;
    }

    public static class RefundDetailBean {

        private String createTime;
        /**
         * A double, so sums of amounts can pick up rounding error, for example 0.1 + 0.2 is
         * 0.30000000000000004; round before showing.
         */
        private double transactionAmount;
        private String reasons;
        private String payType;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }

        public String getReasons() {
            return reasons;
        }

        public String getPayType() {
            return payType;
        }

        public String getStatus() {
            return status;
        }
    }
}
