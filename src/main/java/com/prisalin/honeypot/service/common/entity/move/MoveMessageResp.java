/*
 * Carries a code and a message with one ParcelBean describing a parcel: express company,
 * addressee, addressee phone, pick-up code and an SMS send tag, all read-only.
 */
package com.prisalin.honeypot.service.common.entity.move;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class MoveMessageResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private ParcelBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when no parcel was set, so check it before reading its fields.
     */
    public ParcelBean getData() {
        return data;
    }

    public static class ParcelBean {

        private String expressCompany;
        private String addressee;
        private String addresseePhone;
        private String pickUpCode;
        /**
         * Kept as a String, not a boolean, so callers test its text.
         */
        private String smsSendTag;

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getSmsSendTag() {
            return smsSendTag;
        }
    }
}
