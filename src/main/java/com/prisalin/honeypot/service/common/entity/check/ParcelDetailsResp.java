/*
 * Paged list response: a code, a message, a total and rows of parcel entries, each with tracking
 * data, times and notice status as strings, plus a local selection flag. Total and rows sit at the
 * top level rather than under a data object.
 */
package com.prisalin.honeypot.service.common.entity.check;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class ParcelDetailsResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Read as its own value, not computed from rows, so it can differ from rows.size().
     */
    private int total;
    private List<ParcelDetailsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<ParcelDetailsBean> getRows() {
        return rows;
    }

    public static class ParcelDetailsBean {

        private String expressNumber;
        private String expressCompany;
        private String addresseePhone;
        private String pickUpCode;
        private String orderInTime;
        private String noticeStatus;
        /**
         * The only field with a setter; callers flip it on an entry after loading, and the flag
         * stays on that instance.
         */
        private boolean select;

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getOrderInTime() {
            return orderInTime;
        }

        public String getNoticeStatus() {
            return noticeStatus;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
