/*
 * Read-only per-day send report: code, message, total and rows of SendParcelReportBean, each with
 * a business date, send and cancel counts and income, the date-keyed counterpart of the region
 * report.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class SendParcelReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<SendParcelReportBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<SendParcelReportBean> getRows() {
        return rows;
    }

    public static class SendParcelReportBean {

        private String businessDate;
        /**
         * Nothing links cancelCount to sendCount; a cancel rate computed from them as ints must
         * guard sendCount 0, since 3 / 0 throws ArithmeticException.
         */
        private int sendCount;
        private int cancelCount;
        private double income;

        public String getBusinessDate() {
            return businessDate;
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
