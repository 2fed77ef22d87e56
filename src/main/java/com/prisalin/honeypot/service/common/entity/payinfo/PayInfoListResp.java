/*
 * Holds a page of payment records: a code, a message, a total and rows of PayMessage. Each row has
 * a type, a creation time, an amount, a count and an smsGive value.
 */
package com.prisalin.honeypot.service.common.entity.payinfo;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class PayInfoListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Not tied to rows.size() by this class.
     */
    private int total;
    private List<PayMessage> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<PayMessage> getRows() {
        return rows;
    }

    public static class PayMessage {

        private String payType;
        private String createTime;
        /**
         * A double, so an amount such as 0.1 is not exact in binary; summing many amounts can
         * drift, so round when displaying.
         */
        private double payAmount;
        private int payCount;
        private int smsGive;

        public String getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public int getPayCount() {
            return payCount;
        }

        public int getSmsGive() {
            return smsGive;
        }
    }
}
