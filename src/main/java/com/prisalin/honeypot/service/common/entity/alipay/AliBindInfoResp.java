/*
 * Gson-mapped answer about a bound Alipay account; it declares its own code, msg and data fields
 * alongside what RespBaseBean defines, and data carries only the userId.
 */
package com.prisalin.honeypot.service.common.entity.alipay;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class AliBindInfoResp extends RespBaseBean implements Serializable {

    /**
     * code is an int here, unlike the string code of BaseResObj.
     */
    private int code;
    private String msg;
    private AliUserBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AliUserBean getData() {
        return data;
    }

    public static class AliUserBean {

        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
