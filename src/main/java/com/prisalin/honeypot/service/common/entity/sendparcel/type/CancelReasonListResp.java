/*
 * Read-only list of cancel reasons under data, each pairing an int reasonCode with reason text,
 * plus code and message. Unlike the paged reports it has no total.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.type;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CancelReasonListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<CancelReasonBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CancelReasonBean> getData() {
        return data;
    }

    public static class CancelReasonBean {

        /**
         * Reads 0 when missing, Java's int default, so a real code 0 cannot be told apart from an
         * absent one.
         */
        private int reasonCode;
        private String reason;

        public int getReasonCode() {
            return reasonCode;
        }

        public String getReason() {
            return reason;
        }
    }
}
