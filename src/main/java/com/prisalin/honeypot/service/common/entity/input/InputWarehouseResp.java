/*
 * Carries a code, a message and a plain string data payload, all read-only; fields not filled from
 * outside stay 0 or null.
 */
package com.prisalin.honeypot.service.common.entity.input;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class InputWarehouseResp extends RespBaseBean implements Serializable {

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
