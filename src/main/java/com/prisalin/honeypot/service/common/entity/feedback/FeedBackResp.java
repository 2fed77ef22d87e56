/*
 * Carries a status code and a message as read-only values; nothing here sets them, so unset ones
 * read as 0 or null.
 */
package com.prisalin.honeypot.service.common.entity.feedback;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class FeedBackResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
