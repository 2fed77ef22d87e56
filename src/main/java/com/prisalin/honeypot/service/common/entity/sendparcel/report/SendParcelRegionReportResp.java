/*
 * Read-only per-region send report: code, message, total and rows of SendParcelRegionReportBean
 * with a region, send and cancel counts and income. It mirrors SendParcelReportResp except that
 * rows are keyed by region instead of business date.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class SendParcelRegionReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<SendParcelRegionReportBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<SendParcelRegionReportBean> getRows() {
        return rows;
    }

    public static class SendParcelRegionReportBean {

        private String region;
        private int sendCount;
        private int cancelCount;
        /**
         * A double, so summing many rows accumulates binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round when displaying totals.
         */
        private double income;

        public String getRegion() {
            return region;
        }

        public int getSendCount() {
            return sendCount;
        }

        public int getCancelCount() {
            return cancelCount;
        }

        public double getIncome() {
            return income;
        }
    }
}
