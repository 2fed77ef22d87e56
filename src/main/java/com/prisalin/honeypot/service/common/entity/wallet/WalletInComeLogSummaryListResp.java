/*
 * Paged reply of daily income summaries: total plus a row list of InComeLogSummaryBean entries,
 * each with a date, an order count and a total price.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class WalletInComeLogSummaryListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    /**
     * Named row, not rows, and exposed as getRow.
     */
    private List<InComeLogSummaryBean> row;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<InComeLogSummaryBean> getRow() {
        return row;
    }

    public static class InComeLogSummaryBean {

        private String date;
        private String orderInCount;
        private double totalPrice;

        public String getDate() {
            return date;
        }

        public String getOrderInCount() {
            return orderInCount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }
    }
}
