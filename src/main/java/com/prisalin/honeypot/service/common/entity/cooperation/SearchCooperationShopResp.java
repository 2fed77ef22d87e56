/*
 * Response bean for a single station lookup: a code, a message and one station with number, name
 * and address; data stays null when nothing was filled in.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class SearchCooperationShopResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CooperationShopBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CooperationShopBean getData() {
        return data;
    }

    /**
     * Another nested class named CooperationShopBean; in this file the simple name resolves to
     * this one, not to the package-level request class.
     */
    public static class CooperationShopBean {

        private String stationNumber;
        private String stationName;
        private String address;

        public String getStationNumber() {
            return stationNumber;
        }

        public String getStationName() {
            return stationName;
        }

        public String getAddress() {
            return address;
        }
    }
}
