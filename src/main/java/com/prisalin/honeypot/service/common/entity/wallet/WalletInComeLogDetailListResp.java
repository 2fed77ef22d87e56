/*
 * Paged reply of wallet income details grouped by express company. Each bean has counts and
 * amounts. total is reported separately from rows.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class WalletInComeLogDetailListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<WalletInComeLogDetailBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<WalletInComeLogDetailBean> getRows() {
        return rows;
    }

    public static class WalletInComeLogDetailBean {

        /**
         * This list is keyed by express company, while InputLogDetailListResp is keyed by station.
         */
        private String expressCompany;
        /**
         * orderInCount and refundSum are strings, and the price and amount fields are doubles.
         */
        private String orderInCount;
        private double totalPrice;
        private String refundSum;
        private double refundPirce;
        /**
         * Defaults to 0.0 when absent, and nothing here derives it from totalPrice or refundPirce.
         */
        private double totalAmount;

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getOrderInCount() {
            return orderInCount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getRefundSum() {
            return refundSum;
        }

        public double getRefundPirce() {
            return refundPirce;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
