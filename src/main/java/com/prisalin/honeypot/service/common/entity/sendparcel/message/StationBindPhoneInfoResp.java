/*
 * Read-only response holding a code, a message and a StationBindPhoneInfo with wname and phone;
 * the payload sits under bindPhoneInfo rather than data, so the source must use that key.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.message;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class StationBindPhoneInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null when the source has no bindPhoneInfo, so check getBindPhoneInfo() before reading it.
     */
    private StationBindPhoneInfo bindPhoneInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public StationBindPhoneInfo getBindPhoneInfo() {
        return bindPhoneInfo;
    }

    public static class StationBindPhoneInfo {

        private String wname;
        private String phone;

        public String getWname() {
            return wname;
        }

        public String getPhone() {
            return phone;
        }
    }
}
