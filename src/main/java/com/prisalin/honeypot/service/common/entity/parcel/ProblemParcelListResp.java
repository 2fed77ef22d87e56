/*
 * Holds a page of problem parcels: a code, a message, a total and rows of its own ParcelMessage,
 * which is separate from ParcelListResp.ParcelMessage despite the shared simple name. Entries
 * carry the express number, pick-up data, receiver, remark and timestamps, all as strings and all
 * read-only.
 */
package com.prisalin.honeypot.service.common.entity.parcel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class ProblemParcelListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    /**
     * Refers to this file's nested ParcelMessage; importing ParcelListResp.ParcelMessage in the
     * same file would make the bare name ambiguous.
     */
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

    public static class ParcelMessage implements Serializable {

        /**
         * A String id, unlike the long orderId in ParcelListResp, so ids are compared as text
         * here.
         */
        private String id;
        private String expressNumber;
        private String pickUpCode;
        private String pickUpType;
        /**
         * A String, not a boolean, so its meaning lies in its text.
         */
        private String processed;
        private String receiverName;
        private String receiverPhone;
        private String remark;
        private String phone;
        private String createTime;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public String getPickUpType() {
            return pickUpType;
        }

        public String getProcessed() {
            return processed;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getRemark() {
            return remark;
        }

        public String getPhone() {
            return phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
