/*
 * Models a JSON response holding a status code, a message, a total and a list of order rows,
 * parsed with Gson through the static objectFromData factories. Parsing the outer class fills
 * every nested CheckErrorListBean from the rows array in one pass; the nested factory serves when
 * a single row's JSON is parsed on its own. Keys absent from the input leave ints at 0, booleans
 * false, and Strings or the list null.
 */
package com.prisalin.honeypot.service.common.entity.check.error;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 *@describe:列出异常订单返回实体类
 */
public class CheckErrorListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * total is taken as sent, independent of rows, so rows.size() and total may differ.
     */
    private int total;
    private List<CheckErrorListBean> rows;

    /**
     * Builds a fresh Gson per call; null input returns null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CheckErrorListResp objectFromData(String str) {

        return new Gson().fromJson(str, CheckErrorListResp.class);
    }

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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckErrorListBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckErrorListBean> rows) {
        this.rows = rows;
    }

    public static class CheckErrorListBean {

        private String prefixShelves;
        /**
         * Time fields lastStatusTime, orderInTime and inventoryTime are kept as raw Strings; no
         * date parsing or format check happens here.
         */
        private String lastStatusTime;
        /**
         * isCheck is a String, not a boolean, so any comparison must match the exact text the JSON
         * carries.
         */
        private String isCheck;
        private String orderInTime;
        private String expressNumber;
        private String expressCompany;
        private String inventoryTime;
        /**
         * orderId is an int, so a JSON value outside int range or with a fraction makes Gson throw
         * while parsing.
         */
        private int orderId;
        private String addressee;
        /**
         * Stored as a String, so leading zeros and formatting characters survive.
         */
        private String addresseePhone;
        private String pickUpCode;
        private int status;
        /**
         * Defaults to false unless the JSON carries an isCheckBox key; setCheckBox changes only
         * this in-memory object, so it can hold per-row state that the parsed data does not.
         */
        private boolean isCheckBox;

        public static CheckErrorListBean objectFromData(String str) {

            return new Gson().fromJson(str, CheckErrorListBean.class);
        }

        public int getOrderId() {
            return orderId;
        }

        public boolean isCheckBox() {
            return isCheckBox;
        }

        public void setCheckBox(boolean checkBox) {
            isCheckBox = checkBox;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public void setExpressNumber(String expressNumber) {
            this.expressNumber = expressNumber;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getInventoryTime() {
            return inventoryTime;
        }

        public void setInventoryTime(String inventoryTime) {
            this.inventoryTime = inventoryTime;
        }

        public String getPrefixShelves() {
            return prefixShelves;
        }

        public void setPrefixShelves(String prefixShelves) {
            this.prefixShelves = prefixShelves;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public void setAddresseePhone(String addresseePhone) {
            this.addresseePhone = addresseePhone;
        }

        public String getLastStatusTime() {
            return lastStatusTime;
        }

        public void setLastStatusTime(String lastStatusTime) {
            this.lastStatusTime = lastStatusTime;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public String getAddressee() {
            return addressee;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public String getPickUpCode() {
            return pickUpCode;
        }

        public void setPickUpCode(String pickUpCode) {
            this.pickUpCode = pickUpCode;
        }

        public String getOrderInTime() {
            return orderInTime;
        }

        public void setOrderInTime(String orderInTime) {
            this.orderInTime = orderInTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
