/*
 * Returns a code and a message with a PayBean holding choice, openId, wxNickName and
 * alipayAccount, the same four fields BindingMessage sets. Every value is read-only here.
 */
package com.prisalin.honeypot.service.common.entity.payinfo;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class BindingPayInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private PayBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when no binding data was set, so check it before reading the PayBean fields.
     */
    public PayBean getData() {
        return data;
    }

    public static class PayBean {

        private String choice;
        private String openId;
        private String wxNickName;
        private String alipayAccount;

        public String getChoice() {
            return choice;
        }

        public String getOpenId() {
            return openId;
        }

        public String getWxNickName() {
            return wxNickName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }
    }
}
