/*
 * Read-only response whose data MessageBean carries branch code, name and phone, employee id, name
 * and phone and a status, the same values BindMessageBean sends except smsCode and expressCompany.
 * Getters only, so values come from direct field writes.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.message;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class StationMessageResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private MessageBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MessageBean getData() {
        return data;
    }

    public static class MessageBean {

        private String branchCode;
        private String branchName;
        private String branchPhone;
        private String empId;
        private String empName;
        private String empPhone;
        /**
         * Null when absent; calling status.equals(...) then throws NullPointerException, so
         * compare with the constant on the left.
         */
        private String status;

        public String getBranchCode() {
            return branchCode;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getBranchPhone() {
            return branchPhone;
        }

        public String getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpPhone() {
            return empPhone;
        }

        public String getStatus() {
            return status;
        }
    }
}
