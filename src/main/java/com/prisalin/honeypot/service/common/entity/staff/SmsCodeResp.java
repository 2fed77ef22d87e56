/*
 * Reply to an SMS verification code request, with only a status code and a message.
 */
package com.prisalin.honeypot.service.common.entity.staff;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class SmsCodeResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
