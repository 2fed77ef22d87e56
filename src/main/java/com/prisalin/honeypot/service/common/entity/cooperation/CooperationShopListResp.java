/*
 * Paged shop list response: a code, a message, and a data object with a total and rows of shops,
 * each with int id, station name and number, address, company, rejection reason, a double cost and
 * a status string. Rows are reached through getData().getRows(), and data stays null when it was
 * not filled.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CooperationShopListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CooperationShopListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CooperationShopListBean getData() {
        return data;
    }

    public static class CooperationShopListBean {

        /**
         * Not derived from rows, so it can differ from rows.size().
         */
        private int total;
        private List<CooperationShopBean> rows;

        public int getTotal() {
            return total;
        }

        public List<CooperationShopBean> getRows() {
            return rows;
        }

        /**
         * Inside this file the simple name CooperationShopBean resolves to this nested class,
         * shadowing the top-level request class of the same name in the package; refer to it fully
         * qualified from elsewhere.
         */
        public static class CooperationShopBean {

            private int id;
            private String stationName;
            private String stationNumber;
            private String address;
            private String expressCompany;
            private String rejectReason;
            private double cost;
            private String cooperateStatus;

            public int getId() {
                return id;
            }

            public String getStationName() {
                return stationName;
            }

            public String getStationNumber() {
                return stationNumber;
            }

            public String getAddress() {
                return address;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getRejectReason() {
                return rejectReason;
            }

            public double getCost() {
                return cost;
            }

            public String getCooperateStatus() {
                return cooperateStatus;
            }
        }
    }
}
