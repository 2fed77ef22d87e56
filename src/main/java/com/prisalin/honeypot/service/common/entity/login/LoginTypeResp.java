/*
 * Carries a code, a message and a loginType string, all read-only; loginType is a free string, and
 * this class enforces no set of allowed values.
 */
package com.prisalin.honeypot.service.common.entity.login;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class LoginTypeResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String loginType;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getLoginType() {
        return loginType;
    }
}
