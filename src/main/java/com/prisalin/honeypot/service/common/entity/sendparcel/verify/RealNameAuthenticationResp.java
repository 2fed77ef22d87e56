/*
 * Holds the reply to a real-name authentication request: a status code, a message and a RealBean
 * with a name and ID card number. Only getters are exposed, so the fields are filled from outside
 * the class. RealBean can also be parsed on its own from a JSON string.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.verify;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class RealNameAuthenticationResp extends RespBaseBean implements Serializable {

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

        private String name;
        private String idCard;

        /**
         * A new Gson instance is built on every call. Keys missing from the JSON leave their
         * fields null, and a null or empty input string returns null instead of a bean.
         */
        public static RealBean objectFromData(String str) {
            return new Gson().fromJson(str, RealBean.class);
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
