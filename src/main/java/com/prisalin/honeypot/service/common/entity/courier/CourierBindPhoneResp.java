/*
 * Response with a code and a message where the phone sits at the top level as a plain string
 * rather than inside a data object.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierBindPhoneResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String phone;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }
}
