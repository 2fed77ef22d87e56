/*
 * Response bean for one parcel record: a status code, a message and an ExpressBean with tracking
 * number, company, addressee, phone, pick-up code and an int status. No setters exist, so values
 * arrive only through reflective filling.
 */
package com.prisalin.honeypot.service.common.entity.check;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class InventoryByExpressResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private ExpressBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ExpressBean getData() {
        return data;
    }

    public static class ExpressBean {

        private String expressNumber;
        private String expressCompany;
        private String addressee;
        private String addresseePhone;
        private String pickUpCode;
        /**
         * A primitive int, so a missing value reads as 0 and cannot be told apart from a real 0
         * status.
         */
        private int status;

        public String getExpressNumber() {
            return expressNumber;
        }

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

        public int getStatus() {
            return status;
        }
    }
}
