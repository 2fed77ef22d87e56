/*
 * Read-only per-day message report: code, message, total and rows of MessageReportBean with a
 * business date and send and success counts. The outer fields have no setters while the row bean
 * does, so rows can be built or adjusted in code as well as filled from a response.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class MessageReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<MessageReportBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<MessageReportBean> getRows() {
        return rows;
    }

    public static class MessageReportBean {

        private String businessDate;
        /**
         * No check keeps successCount at or below sendCount; a success rate computed as
         * successCount * 100 / sendCount with ints throws ArithmeticException when sendCount is 0.
         */
        private int sendCount;
        private int successCount;

        public String getBusinessDate() {
            return businessDate;
        }

        public void setBusinessDate(String businessDate) {
            this.businessDate = businessDate;
        }

        public int getSendCount() {
            return sendCount;
        }

        public void setSendCount(int sendCount) {
            this.sendCount = sendCount;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }
    }
}
