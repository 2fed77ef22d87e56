/*
 * Read-only per-day report result: code, message, total and rows, where each RowsBean gives a
 * business date and express company with in, out and problem counts. No setters exist, so only
 * direct field writes fill it, and any field missing from the source keeps its default: null for
 * strings and the list, 0 for counts.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class DateeReportResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        /**
         * A String rather than a date type, so sorting or comparing rows goes by text.
         */
        private String businessDate;
        private String expressCompany;
        private int inCount;
        private int outCount;
        private int problemCount;

        public String getBusinessDate() {
            return businessDate;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public int getInCount() {
            return inCount;
        }

        public int getOutCount() {
            return outCount;
        }

        public int getProblemCount() {
            return problemCount;
        }
    }
}
