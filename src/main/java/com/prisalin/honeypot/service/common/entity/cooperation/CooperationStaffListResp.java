/*
 * Paged staff list response: a code, a message, then data holding a total and rows of staff
 * entries with a long id, name, phone, company and status string.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CooperationStaffListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CooperationStaffBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CooperationStaffBean getData() {
        return data;
    }

    public static class CooperationStaffBean {

        /**
         * Reported separately from rows, so it need not equal rows.size(); rows stays null if not
         * filled, so check it before iterating.
         */
        private int total;
        private List<CooperationBean> rows;

        public int getTotal() {
            return total;
        }

        public List<CooperationBean> getRows() {
            return rows;
        }

        public static class CooperationBean {

            /**
             * A long here, whereas the other cooperation responses use int ids, so keep it as a
             * long when passing it on to avoid narrowing.
             */
            private long id;
            private String name;
            private String phone;
            private String expressCompany;
            private String cooperateStatus;

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getCooperateStatus() {
                return cooperateStatus;
            }
        }
    }
}
