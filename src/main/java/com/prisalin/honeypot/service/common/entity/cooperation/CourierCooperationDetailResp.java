/*
 * Detail response for one cooperation record: a code, a message and a data object with station
 * identity and address, applied, audit, applied-finish and finish times as strings, a double cost,
 * a company, a rejection reason and a status string. A second nested type pairs a company, a cost
 * and a status.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierCooperationDetailResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CooperationDetailBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CooperationDetailBean getData() {
        return data;
    }

    public static class CooperationDetailBean {

        /**
         * An int id, matching the int id in the shop rows of CooperationShopListResp.
         */
        private int id;
        private String stationNumber;
        private String stationName;
        private String address;
        private String appliedTime;
        /**
         * A double, so amounts can show binary rounding (0.1 + 0.2 is 0.30000000000000004); format
         * the value before display.
         */
        private double cost;
        private String expressCompany;
        private String auditTime;
        private String appliedFinishTime;
        private String rejectReason;
        private String finishTime;
        /**
         * Kept as a raw string; nothing here maps it to fixed values, so comparisons must match
         * the received text exactly.
         */
        private String cooperateStatus;

        public int getId() {
            return id;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public String getStationName() {
            return stationName;
        }

        public String getAddress() {
            return address;
        }

        public String getAppliedTime() {
            return appliedTime;
        }

        public double getCost() {
            return cost;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getAppliedFinishTime() {
            return appliedFinishTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getCooperateStatus() {
            return cooperateStatus;
        }
    }

    /**
     * Standalone nested type with a company, a double cost and a status string, all read only
     * through getters.
     */
    public static class CooperateAdditionalDtoList {

        private String expressCompany;
        private double cost;
        private String status;

        public String getExpressCompany() {
            return expressCompany;
        }

        public double getCost() {
            return cost;
        }

        public String getStatus() {
            return status;
        }
    }
}
