/*
 * Carries a code, a message and a long data count, all read-only to callers.
 */
package com.prisalin.honeypot.service.common.entity.message;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class UnReadMessageCountResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * A primitive long, so it reads 0 when unset and is never null.
     */
    private long data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getData() {
        return data;
    }
}
