/*
 * Models a pick-up code response: a status code, a message and a PickUpCodeMessage carrying a
 * company code, addressee, addressee phone and an SMS send tag. Unlike the other response classes
 * in this document it has no objectFromData helper, so callers parse it themselves.
 */
package com.prisalin.honeypot.service.common.entity.express;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class PickUpCodeResp extends RespBaseBean implements Serializable {
    private int code;
    private String msg;
    private PickUpCodeMessage data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PickUpCodeMessage getData() {
        return data;
    }

    public void setData(PickUpCodeMessage data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so Java code that creates one needs an enclosing instance, as in
     * resp.new PickUpCodeMessage(), and each instance keeps a reference to that PickUpCodeResp.
     */
    public class PickUpCodeMessage {
        private String companyCode;
        private String addresseePhone;
        private String addressee;
        /**
         * Kept as a raw string; nothing in this class interprets its values.
         */
        private String smsSendTag;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public void setAddresseePhone(String addresseePhone) {
            this.addresseePhone = addresseePhone;
        }

        public String getAddressee() {
            return addressee;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public String getSmsSendTag() {
            return smsSendTag;
        }

        public void setSmsSendTag(String smsSendTag) {
            this.smsSendTag = smsSendTag;
        }
    }
}
