/*
 * Region list response decoded from JSON by Gson; each entry has an int id, a name and a code.
 */
package com.prisalin.honeypot.service.common.entity.city;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CityResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Builds a new Gson on each call. JSON keys must match the field names exactly, missing keys
     * keep their defaults, a null or empty string yields null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CityResp objectFromData(String str) {
        return new Gson().fromJson(str, CityResp.class);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String regionName;
        private String regionCode;

        public int getId() {
            return id;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getRegionCode() {
            return regionCode;
        }
    }
}
