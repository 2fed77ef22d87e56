/*
 * Paged reply listing staff members. total is a count reported separately from rows, and each
 * StaffInfoBean has an id, a username and a phone number.
 */
package com.prisalin.honeypot.service.common.entity.staff;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class StaffInfoListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Defaults to 0 when absent. It is not derived from rows, so the two can differ.
     */
    private int total;
    private List<StaffInfoBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<StaffInfoBean> getRows() {
        return rows;
    }

    public static class StaffInfoBean {

        private int id;
        private String username;
        private String phone;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }
    }
}
