/*
 * Paged reply of special accounts: total is the count reported by the server, and rows holds the
 * SpecialBean entries that came back. total arrives separately from rows, so it should not be
 * taken as rows.size().
 */
package com.prisalin.honeypot.service.common.entity.special;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class SpecialAccountResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<SpecialBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<SpecialBean> getRows() {
        return rows;
    }

    public static class SpecialBean {

        private int id;
        private String phone;
        /**
         * Kept as a raw string code, so comparisons are by text.
         */
        private String specialType;

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getSpecialType() {
            return specialType;
        }
    }
}
