/*
 * Response model for a list of per-addressee package counts, built from a JSON string by Gson. The
 * outer object carries a message, a numeric code and the list, and each list entry holds an
 * addressee, a phone and a quantity.
 */
package com.prisalin.honeypot.service.common.entity.many;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class MultiPackageResp extends RespBaseBean implements Serializable {

    private String msg;
    private int code;
    private List<MultiPackageBean> data;

    /**
     * Gson matches JSON keys to field names. Missing keys leave msg and data null and code at
     * zero, and malformed JSON makes Gson throw instead of returning a value.
     */
    public static MultiPackageResp objectFromData(String str) {

        return new Gson().fromJson(str, MultiPackageResp.class);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MultiPackageBean> getData() {
        return data;
    }

    public void setData(List<MultiPackageBean> data) {
        this.data = data;
    }

    public static class MultiPackageBean {

        private String addressee;
        /**
         * Held as a long, so a phone number with a leading zero loses it and a missing value reads
         * as 0.
         */
        private long addresseePhone;
        private int quantity;

        public static MultiPackageBean objectFromData(String str) {

            return new Gson().fromJson(str, MultiPackageBean.class);
        }

        public String getAddressee() {
            return addressee;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public long getAddresseePhone() {
            return addresseePhone;
        }

        public void setAddresseePhone(long addresseePhone) {
            this.addresseePhone = addresseePhone;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
