/*
 * Models a JSON response carrying seven integer counters and parses it with Gson. objectFromData
 * reads the msg/code wrapper together with the nested CountBean in one call, while
 * CountBean.objectFromData parses only the inner counts object. Every counter is an int, so keys
 * absent from the JSON read as 0.
 */
package com.prisalin.honeypot.service.common.entity.express;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class TodayDataResp extends RespBaseBean implements Serializable {

    private String msg;
    private int code;
    private CountBean data;

    /**
     * Builds a new Gson per call; malformed JSON raises Gson's JsonSyntaxException rather than
     * returning an object.
     */
    public static TodayDataResp objectFromData(String str) {

        return new Gson().fromJson(str, TodayDataResp.class);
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

    public CountBean getData() {
        return data;
    }

    public void setData(CountBean data) {
        this.data = data;
    }

    /**
     * The seven counters are independent ints; nothing in this class checks that they agree with
     * each other or stay non-negative, so any derived total must be computed and checked by the
     * caller.
     */
    public static class CountBean {

        private int inventory;
        private int noticeFail;
        private int orderInCount;
        private int orderOutCount;
        private int overdueWarning;
        private int retention;
        private int orderException;

        /**
         * Use this when the JSON is just the counts object; given the full wrapper, Gson skips
         * msg, code and data as unknown keys and all seven counters stay 0.
         */
        public static CountBean objectFromData(String str) {

            return new Gson().fromJson(str, CountBean.class);
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public int getOverdueWarning() {
            return overdueWarning;
        }

        public void setOverdueWarning(int overdueWarning) {
            this.overdueWarning = overdueWarning;
        }

        public int getNoticeFail() {
            return noticeFail;
        }

        public void setNoticeFail(int noticeFail) {
            this.noticeFail = noticeFail;
        }

        public int getOrderInCount() {
            return orderInCount;
        }

        public void setOrderInCount(int orderInCount) {
            this.orderInCount = orderInCount;
        }

        public int getOrderOutCount() {
            return orderOutCount;
        }

        public void setOrderOutCount(int orderOutCount) {
            this.orderOutCount = orderOutCount;
        }

        public int getRetention() {
            return retention;
        }

        public void setRetention(int retention) {
            this.retention = retention;
        }

        public int getOrderException() {
            return orderException;
        }

        public void setOrderException(int orderException) {
            this.orderException = orderException;
        }
    }
}
