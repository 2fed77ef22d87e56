/*
 * Returns a code and a message plus a nested DataBean holding a receiver name and a mobile number,
 * all exposed only through getters.
 */
package com.prisalin.honeypot.service.common.entity.input;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class PhoneByExpressNumberAndCompanyResp extends RespBaseBean implements Serializable {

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
     * Null when no data object was set, so check it before reading the receiver fields.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String receiverName;
        private String receiverMobile;

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }
    }
}
