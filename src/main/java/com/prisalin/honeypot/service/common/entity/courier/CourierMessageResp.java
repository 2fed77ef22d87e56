/*
 * Response bean for a courier's profile: a code, a message and a data object with province, city
 * and region as strings plus company, number, name, town and address. CourierInfoBean sends
 * province, city and region as int codes instead, so values cannot be copied field to field
 * between the two without conversion.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierMessageResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CourierMessageBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CourierMessageBean getData() {
        return data;
    }

    public static class CourierMessageBean {

        private String provinceValue;
        private String cityValue;
        private String regionValue;
        private String expressCompany;
        private String number;
        private String name;
        private String town;
        private String address;

        public String getProvinceValue() {
            return provinceValue;
        }

        public String getCityValue() {
            return cityValue;
        }

        public String getRegionValue() {
            return regionValue;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public String getTown() {
            return town;
        }

        public String getAddress() {
            return address;
        }
    }
}
