/*
 * Read-only page of sent-parcel orders: code, message, total and rows of SendParcelBean, each
 * describing one order with its numbers, status, sender and receiver details, weight, price,
 * timestamps and several further codes. Everything is exposed through getters only, so the data is
 * filled by direct field writes, and any field absent from the source keeps its default value.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.list;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class SendParcelListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<SendParcelBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<SendParcelBean> getRows() {
        return rows;
    }

    public static class SendParcelBean {

        /**
         * orderNumber and expressNumber are both Strings with no format check, and either reads as
         * null when absent.
         */
        private String orderNumber;
        private String expressNumber;
        /**
         * status and type are plain Strings, not enums, so comparisons must use the exact text the
         * source sends.
         */
        private String status;
        private String type;
        /**
         * The ship fields describe the sending side and the delivery fields the receiving side;
         * each side has name, phone, city and address but no province.
         */
        private String shipName;
        private String shipPhone;
        private String shipCity;
        private String shipAddress;
        private String deliveryName;
        private String deliveryPhone;
        private String deliveryCity;
        private String deliveryAddress;
        /**
         * An int, so a fractional weight cannot be held; price beside it is a double.
         */
        private int weight;
        private double price;
        private String remark;
        private String reason;
        /**
         * All four timestamps are kept as Strings, so ordering or comparing them relies on their
         * text format, and unset times read as null.
         */
        private String createTime;
        private String printTime;
        private String gotTime;
        private String updateTime;
        /**
         * simpleName, auxvs, positionNo and bigpenCode are passed through as Strings with no
         * interpretation in this class.
         */
        private String simpleName;
        private String auxvs;
        private String positionNo;
        private String bigpenCode;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipPhone() {
            return shipPhone;
        }

        public String getShipCity() {
            return shipCity;
        }

        public String getShipAddress() {
            return shipAddress;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public String getDeliveryCity() {
            return deliveryCity;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public int getWeight() {
            return weight;
        }

        public double getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getReason() {
            return reason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPrintTime() {
            return printTime;
        }

        public String getGotTime() {
            return gotTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public String getAuxvs() {
            return auxvs;
        }

        public String getPositionNo() {
            return positionNo;
        }

        public String getBigpenCode() {
            return bigpenCode;
        }
    }
}
