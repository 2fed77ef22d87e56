/*
 * Read-only per-day order report: code, message, total and rows of OrderReportBean, each with a
 * business date and in, out and problem counts. The wrapper has only getters, while each row has a
 * setter for every field, so rows can be created or changed in code as well as read from a
 * response.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<OrderReportBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<OrderReportBean> getRows() {
        return rows;
    }

    /**
     * Has the implicit no-argument constructor, so a row made in code starts with a null date and
     * 0 for all three counts until the setters run; for example, a row whose only setter call is
     * setInCount(5) reports 5 in, 0 out and 0 problems.
     */
    public static class OrderReportBean {

        private String businessDate;
        private int inCount;
        private int outCount;
        private int problemCount;

        public String getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(String businessDate) {
            this.businessDate = businessDate;
        }

        public int getInCount() {
            return inCount;
        }

        public void setInCount(int inCount) {
            this.inCount = inCount;
        }

        public int getOutCount() {
            return outCount;
        }

        public void setOutCount(int outCount) {
            this.outCount = outCount;
        }

        public int getProblemCount() {
            return problemCount;
        }

        public void setProblemCount(int problemCount) {
            this.problemCount = problemCount;
        }
    }
}
