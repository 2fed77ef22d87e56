/*
 * Reply listing the express companies set up for a station. Each CompanyBean has read-only
 * settings from the server, a companyCode that can be overwritten and a choice flag for marking a
 * selection on the client.
 */
package com.prisalin.honeypot.service.common.entity.thirdexpress;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class StationCompanyResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<CompanyBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CompanyBean> getData() {
        return data;
    }

    public static class CompanyBean {

        private int id;
        /**
         * Of the server-sent values, this is the only one with a setter, so a caller can replace
         * it in place, for example for display.
         */
        private String companyCode;
        /**
         * onOff is a string state, not a boolean.
         */
        private String onOff;
        /**
         * Both timeout values are strings and have to be parsed before any numeric use.
         */
        private String timeoutTime;
        private String timeoutWarn;
        /**
         * Defaults to false and is local to each item, so single or multiple selection is left to
         * the caller.
         */
        private boolean choice;

        public int getId() {
            return id;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getOnOff() {
            return onOff;
        }

        public String getTimeoutTime() {
            return timeoutTime;
        }

        public String getTimeoutWarn() {
            return timeoutWarn;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
