/*
 * Paged history response: a code and a message, then a data object holding a total and rows with
 * status, applied, audit and finish times, a double cost, a company and a rejection reason. Unlike
 * the flat list responses, total and rows are nested inside data, so rows are reached through
 * getData() first.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CooperationHistoryListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CooperationHistoryBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CooperationHistoryBean getData() {
        return data;
    }

    public static class CooperationHistoryBean {

        private int total;
        private List<CooperationRowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<CooperationRowsBean> getRows() {
            return rows;
        }

        public static class CooperationRowsBean {

            private String cooperateStatus;
            /**
             * Times are kept as strings exactly as received; nothing here parses or validates
             * them.
             */
            private String appliedTime;
            private String auditTime;
            private String finishTime;
            /**
             * A double, so amounts carry binary rounding; for example 0.1 + 0.2 gives
             * 0.30000000000000004, so format the value before display or comparison.
             */
            private double cost;
            private String expressCompany;
            private String rejectReason;

            public String getCooperateStatus() {
                return cooperateStatus;
            }

            public String getAppliedTime() {
                return appliedTime;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public double getCost() {
                return cost;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getRejectReason() {
                return rejectReason;
            }
        }
    }
}
