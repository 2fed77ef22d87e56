/*
 * Carries a code, a message and a token string; nothing here sets them, so an instance not filled
 * from outside returns 0 and nulls.
 */
package com.prisalin.honeypot.service.common.entity.login;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class LoginResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
