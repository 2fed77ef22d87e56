/*
 * Read-only totals result for the order report: code, message and a single data object holding
 * summed in, out and problem counts, rather than a list of rows. Fields have no setters, so only
 * direct field writes fill them.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class OrderReportCountResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null when the source has no data object, so check getData() before reading the sums.
     */
    private OrderReportCountBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderReportCountBean getData() {
        return data;
    }

    public static class OrderReportCountBean {

        private int inSum;
        private int outSum;
        private int problemSum;

        public int getInSum() {
            return inSum;
        }

        public int getOutSum() {
            return outSum;
        }

        public int getProblemSum() {
            return problemSum;
        }
    }
}
