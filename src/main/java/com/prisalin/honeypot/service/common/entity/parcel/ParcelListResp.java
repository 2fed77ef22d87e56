/*
 * Holds a page of parcels: a code, a message, a total and rows of ParcelMessage. Each
 * ParcelMessage carries express, addressee, status and timing details, mostly read-only, with
 * setters only for the addressee phone and a check flag. ParcelMessage is Comparable and delegates
 * to DateTimeUtils.compareToDate on orderInTime, so List.sort or Collections.sort on rows orders
 * the parcels by intake time.
 */
package com.prisalin.honeypot.service.common.entity.parcel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

public class ParcelListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<ParcelMessage> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<ParcelMessage> getRows() {
        return rows;
    }

    /**
     * Sorted by orderInTime, newest first (the order the list pages arrive in).
     */
    public static class ParcelMessage implements Comparable<ParcelMessage> {

        private long orderId;
        private String expressNumber;
        private String expressCompany;
        private String expressStatus;
        private String noticeStatus;
        private String msgErrorReason;
        private String pickUpCode;
        private String addressee;
        private String addresseePhone;
        private String deliveryManPhone;
        /**
         * Kept as a string; compareTo hands it to DateTimeUtils.compareToDate, so its text must be
         * a form that method accepts, or the comparison falls back to equal.
         */
        private String orderInTime;
        private String orderOutTime;
        /**
         * Holds several addresses, and is null rather than empty when unset.
         */
        private List<String> photoAddress;
        private String smsSendTag;
        /**
         * Selection flag, false by default and changed only through setCheck.
         */
        private boolean check;

        public long getOrderId() {
            return orderId;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressStatus() {
            return expressStatus;
        }

        public String getNoticeStatus() {
            return noticeStatus;
        }

        public String getMsgErrorReason() {
            return msgErrorReason;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getAddressee() {
            return addressee;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public void setAddresseePhone(String addresseePhone) {
            this.addresseePhone = addresseePhone;
        }

        public String getDeliveryManPhone() {
            return deliveryManPhone;
        }

        public String getOrderInTime() {
            return orderInTime;
        }

        public String getOrderOutTime() {
            return orderOutTime;
        }

        public List<String> getPhotoAddress() {
            return photoAddress;
        }

        public String getSmsSendTag() {
            return smsSendTag;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public int compareTo(ParcelMessage o) {
            try {
                // Passes the other item's time first and this item's time second, the reverse of
                // the usual this-then-other order, which flips whatever order compareToDate gives;
                // swapping the arguments would reverse the sort.
                return DateTimeUtils.compareToDate(o.orderInTime, orderInTime);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
