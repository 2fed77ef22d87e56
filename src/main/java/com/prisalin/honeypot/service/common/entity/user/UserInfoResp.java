/*
 * Reply with the user's print settings in UserBean: an auto-print flag, a pickup-code template and
 * two offsets. Every value is a string.
 */
package com.prisalin.honeypot.service.common.entity.user;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class UserInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private UserBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserBean getData() {
        return data;
    }

    public static class UserBean {

        private String autoPrint;
        private String pickupCodeTemplate;
        /**
         * leftOffset and upOffset are strings, so they have to be parsed before use as numbers,
         * and an absent value is null.
         */
        private String leftOffset;
        private String upOffset;

        public String getAutoPrint() {
            return autoPrint;
        }

        public String getPickupCodeTemplate() {
            return pickupCodeTemplate;
        }

        public String getLeftOffset() {
            return leftOffset;
        }

        public String getUpOffset() {
            return upOffset;
        }
    }
}
