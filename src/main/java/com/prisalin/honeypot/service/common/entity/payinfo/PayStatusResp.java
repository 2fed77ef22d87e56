/*
 * Carries a code and a message with a DataBean whose only value is a payStatus string.
 */
package com.prisalin.honeypot.service.common.entity.payinfo;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class PayStatusResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when no data was set, so guard it before calling getPayStatus.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payStatus;

        public String getPayStatus() {
            return payStatus;
        }
    }
}
