/*
 * Holds the reply to a real-name lookup: a status code, a message and a RealBean with three string
 * fields. Only getters are exposed, so every value is set from outside the class.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.verify;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class RealNameResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private RealBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RealBean getData() {
        return data;
    }

    public static class RealBean {

        /**
         * authentic is a String, not a boolean, so callers must compare its text.
         */
        private String authentic;
        private String idCard;
        private String openId;

        public String getAuthentic() {
            return authentic;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
