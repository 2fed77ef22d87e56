/*
 * Carries a code and a message with a uuid and an img string, all read-only to callers.
 */
package com.prisalin.honeypot.service.common.entity.login;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class VerificationCodeResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String uuid;
    private String img;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * A plain String; this class checks nothing about how the image is encoded.
     */
    public String getImg() {
        return img;
    }
}
