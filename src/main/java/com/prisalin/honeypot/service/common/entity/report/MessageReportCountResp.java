/*
 * Models a response whose JSON has an int code, a string msg and a data object holding message
 * report counts and prices, with that object mapped to the nested MessageReportCountBean. The
 * outer object is filled by whatever deserializer the caller uses. The nested bean can also be
 * built straight from a JSON string by objectFromData.
 */
package com.prisalin.honeypot.service.common.entity.report;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class MessageReportCountResp  extends RespBaseBean implements Serializable {

    /**
     * msg : 返回成功
     * code : 200
     * data : {"allPrice":0,"sendCount":0,"sendSum":0,"successCount":0,"successSum":0,"unitPrice":0}
     */

    private int code;
    /**
     * Holds the nested data object; it stays null when the parsed JSON has no data key.
     */
    private MessageReportCountBean data;
    private String msg;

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

    public MessageReportCountBean getData() {
        return data;
    }
    public void setData(MessageReportCountBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing MessageReportCountResp instance.
     */
    public static class MessageReportCountBean {

        /**
         * allPrice : 0.0
         * sendCount : 0
         * sendSum : 0
         * successCount : 0
         * successSum : 0
         * unitPrice : 0.0
         */

        private double allPrice;
        /**
         * Counts are int and prices double, so a JSON key that is missing leaves the field at 0 or
         * 0.0 after Gson parsing.
         */
        private int sendCount;
        private int sendSum;
        private int successCount;
        private int successSum;
        private double unitPrice;

        public static MessageReportCountBean objectFromData(String str) {

            // Each call creates a new Gson instance, which maps JSON keys to fields by name, such
            // as sendCount to sendCount. Malformed JSON makes Gson throw JsonSyntaxException.
            return new Gson().fromJson(str, MessageReportCountBean.class);
        }

        public double getAllPrice() {
            return allPrice;
        }

        public void setAllPrice(double allPrice) {
            this.allPrice = allPrice;
        }

        public int getSendCount() {
            return sendCount;
        }

        public void setSendCount(int sendCount) {
            this.sendCount = sendCount;
        }

        public int getSendSum() {
            return sendSum;
        }

        public void setSendSum(int sendSum) {
            this.sendSum = sendSum;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public int getSuccessSum() {
            return successSum;
        }

        public void setSuccessSum(int successSum) {
            this.successSum = successSum;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
