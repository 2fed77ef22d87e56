/*
 * Read-only result whose data is an AddressBookOcrBean with name, phone, province, city, district
 * and detail address, alongside code and message. The nested bean can also be parsed on its own
 * from a JSON string via objectFromData.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class AddressBookOcrResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private AddressBookOcrBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AddressBookOcrBean getData() {
        return data;
    }

    public static class AddressBookOcrBean {

        private String name;
        private String phone;
        private String province;
        private String city;
        /**
         * Named district here where AddressBookBean uses region, and detailAddress where it uses
         * address, so copying between them must map these by hand.
         */
        private String district;
        private String detailAddress;

        /**
         * Uses a fresh Gson with default settings, so JSON keys must match the field names
         * exactly; unknown keys are ignored, malformed text throws JsonSyntaxException, and null
         * or empty input returns null.
         */
        public static AddressBookOcrBean objectFromData(String str) {
            return new Gson().fromJson(str, AddressBookOcrBean.class);
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getDetailAddress() {
            return detailAddress;
        }
    }
}
