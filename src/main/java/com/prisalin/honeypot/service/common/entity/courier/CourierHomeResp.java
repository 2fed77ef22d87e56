/*
 * Models the JSON response behind a courier home summary and parses it with Gson. objectFromData
 * reads the whole wrapper of msg, code and data in one call, and data holds a CourierHomeBean of
 * per-status counters plus a total cost and a day string. Counters missing from the JSON stay at
 * 0, so a zero can mean either no items or an absent key.
 */
package com.prisalin.honeypot.service.common.entity.courier;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierHomeResp extends RespBaseBean implements Serializable {

    private String msg;
    private int code;
    private CourierHomeBean data;

    /**
     * Builds a fresh Gson per call; malformed JSON raises Gson's JsonSyntaxException instead of
     * returning an object.
     */
    public static CourierHomeResp objectFromData(String str) {

        return new Gson().fromJson(str, CourierHomeResp.class);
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

    public CourierHomeBean getData() {
        return data;
    }

    public void setData(CourierHomeBean data) {
        this.data = data;
    }

    /**
     * Each counter is a primitive int, so its getter never returns null and its value can be shown
     * directly.
     */
    public static class CourierHomeBean {
        /**
         * cooperation : 绑定
         * delivery : 配送中
         * notPass : 未通过
         * returned : 已退回
         * send : 派件完成
         * stayback : 滞留
         * terminated : 解绑
         * orderInNum : 今日接单量
         * waitOut : 待取件
         */

        private int audit;
        private int cooperation;
        private int delivery;
        private int notPass;
        private int returned;
        private int send;
        private int stayback;
        private int terminated;
        private int orderInNum;
        private int waitOut;//待取件
        /**
         * Stored as a double, so money values can show binary rounding, for example 0.1 + 0.2
         * gives 0.30000000000000004; format or round before display.
         */
        private double totalCost;
        /**
         * Kept as the raw string from the response; nothing in this class parses or validates it.
         */
        private String today;

        /**
         * Parses JSON that holds only the inner counters; handed the full wrapper, every counter
         * would stay 0 because those keys sit one level deeper under data.
         */
        public static CourierHomeBean objectFromData(String str) {

            return new Gson().fromJson(str, CourierHomeBean.class);
        }

        public int getAudit() {
            return audit;
        }

        public void setAudit(int audit) {
            this.audit = audit;
        }

        public int getCooperation() {
            return cooperation;
        }

        public void setCooperation(int cooperation) {
            this.cooperation = cooperation;
        }

        public double getTotalCost() {
            return totalCost;
        }

        public void setTotalCost(double totalCost) {
            this.totalCost = totalCost;
        }

        public int getDelivery() {
            return delivery;
        }

        public void setDelivery(int delivery) {
            this.delivery = delivery;
        }

        public int getNotPass() {
            return notPass;
        }

        public void setNotPass(int notPass) {
            this.notPass = notPass;
        }

        public int getOrderInNum() {
            return orderInNum;
        }

        public void setOrderInNum(int orderInNum) {
            this.orderInNum = orderInNum;
        }

        public int getReturned() {
            return returned;
        }

        public void setReturned(int returned) {
            this.returned = returned;
        }

        public int getSend() {
            return send;
        }

        public void setSend(int send) {
            this.send = send;
        }

        public int getStayback() {
            return stayback;
        }

        public void setStayback(int stayback) {
            this.stayback = stayback;
        }

        public int getTerminated() {
            return terminated;
        }

        public void setTerminated(int terminated) {
            this.terminated = terminated;
        }

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public int getWaitOut() {
            return waitOut;
        }

        public void setWaitOut(int waitOut) {
            this.waitOut = waitOut;
        }
    }
}
