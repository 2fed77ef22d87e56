/*
 * Response bean whose data reuses CourierAuthenticationBean; through it callers read only the name
 * and card id, since that class exposes no image getters.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierRealNameAuthenticationResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CourierAuthenticationBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CourierAuthenticationBean getData() {
        return data;
    }
}
