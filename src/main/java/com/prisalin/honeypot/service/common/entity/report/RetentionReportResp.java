/*
 * Read-only retention report: code, message and rows of RetentionReportBean, each pairing an
 * express company with a retention day and a count. Unlike the other list responses it carries no
 * total field.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class RetentionReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<RetentionReportBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RetentionReportBean> getRows() {
        return rows;
    }

    public static class RetentionReportBean {

        private String expressCompany;
        private int retentionDay;
        /**
         * retentionDay and retentionCount have setters but expressCompany does not, so code can
         * rewrite the numbers of a row while its company comes only from the source data.
         */
        private int retentionCount;

        public String getExpressCompany() {
            return expressCompany;
        }

        public int getRetentionDay() {
            return retentionDay;
        }

        public void setRetentionDay(int retentionDay) {
            this.retentionDay = retentionDay;
        }

        public int getRetentionCount() {
            return retentionCount;
        }

        public void setRetentionCount(int retentionCount) {
            this.retentionCount = retentionCount;
        }
    }
}
