/*
 * Response with a code, a message and data as a single plain string rather than an object, so
 * callers parse it themselves if needed.
 */
package com.prisalin.honeypot.service.common.entity.express;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class DateDayResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
