/*
 * Carries a code and a message with a nested MessageBean holding two ints, length and count.
 */
package com.prisalin.honeypot.service.common.entity.messagemodel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class MessageLengthResp extends RespBaseBean implements Serializable {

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

        /**
         * Both ints default to 0 when unset, so an absent value and a real zero read the same
         * here.
         */
        private int length;
        private int count;

        public int getLength() {
            return length;
        }

        public int getCount() {
            return count;
        }
    }
}
