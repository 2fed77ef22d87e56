/*
 * Response model for operation settings, read from a JSON string with Gson into an outer object
 * that holds a message, a numeric code and one nested settings record. The nested record carries
 * the configuration values as strings plus a numeric id, and its constants name the expected
 * values of msgSendMode. Each level has its own objectFromData, so either a full response or a
 * bare settings object can be parsed.
 */
package com.prisalin.honeypot.service.common.entity.operateset;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class OperateSetResp extends RespBaseBean implements Serializable {
    public OperateSetResp() {
    }

    private String msg;
    private int code;
    private OperateSetBean data;

    /**
     * Gson fills fields by matching JSON keys to field names, including the package-access ones in
     * the nested class. Missing keys leave strings null and code or id at 0, and malformed JSON
     * makes Gson throw.
     */
    public static OperateSetResp objectFromData(String str) {

        return new Gson().fromJson(str, OperateSetResp.class);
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

    public OperateSetBean getData() {
        return data;
    }

    public void setData(OperateSetBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with the top-level operateset.OperateSetBean but is unrelated to it.
     * Inside this file the name resolves to this nested class, so the data field and both
     * objectFromData methods use it.
     */
    public static class OperateSetBean {
        public OperateSetBean() {
        }

        /**
         * Gson skips static fields by default, so these constants are never read from or written
         * to JSON. They only give callers fixed strings to compare msgSendMode against, and
         * nothing here rejects other values.
         */
        public static final String MSG_SEND_MODE1 = "immediate";
        public static final String MSG_SEND_MODE2 = "unify";
        public static final String MSG_SEND_MODE3 = "auto";


        private String checkMsg;
        private String stationNumber;
        private String assignMode;
        private String inMode;
        private String msgSendMode;
        private String lablePrint;
        private int id;
        private String moveMode;
        private String outPhoto;
        private String informType;
        /**
         * Kept as the raw string from the response rather than parsed into a date, so its format
         * is whatever the JSON supplies.
         */
        private String updateTime;
        private String takeMethod;

        String checkFrequency;

        public String getCheckFrequency() {
            return checkFrequency;
        }

        public void setCheckFrequency(String checkFrequency) {
            this.checkFrequency = checkFrequency;
        }

        private String voicePrompt;
        String pickUpCodeMode;
        String deliveryMsg;

        public String getDeliveryMsg() {
            return deliveryMsg;
        }

        public void setDeliveryMsg(String deliveryMsg) {
            this.deliveryMsg = deliveryMsg;
        }

        /**
         * Parses a settings object alone, without the msg/code wrapper. Given a full response
         * string, Gson would ignore the unmatched top-level keys and return an object holding only
         * default values.
         */
        public static OperateSetBean objectFromData(String str) {

            return new Gson().fromJson(str, OperateSetBean.class);
        }

        public String getAssignMode() {
            return assignMode;
        }

        public void setAssignMode(String assignMode) {
            this.assignMode = assignMode;
        }

        public String getCheckMsg() {
            return checkMsg;
        }

        public void setCheckMsg(String checkMsg) {
            this.checkMsg = checkMsg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInMode() {
            return inMode;
        }

        public void setInMode(String inMode) {
            this.inMode = inMode;
        }

        public String getInformType() {
            return informType;
        }

        public void setInformType(String informType) {
            this.informType = informType;
        }

        public String getLablePrint() {
            return lablePrint;
        }

        public void setLablePrint(String lablePrint) {
            this.lablePrint = lablePrint;
        }

        public String getMoveMode() {
            return moveMode;
        }

        public void setMoveMode(String moveMode) {
            this.moveMode = moveMode;
        }

        public String getMsgSendMode() {
            return msgSendMode;
        }

        public void setMsgSendMode(String msgSendMode) {
            this.msgSendMode = msgSendMode;
        }

        public String getOutPhoto() {
            return outPhoto;
        }

        public void setOutPhoto(String outPhoto) {
            this.outPhoto = outPhoto;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        public String getTakeMethod() {
            return takeMethod;
        }

        public void setTakeMethod(String takeMethod) {
            this.takeMethod = takeMethod;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPickUpCodeMode() {
            return pickUpCodeMode;
        }

        public void setPickUpCodeMode(String pickUpCodeMode) {
            this.pickUpCodeMode = pickUpCodeMode;
        }

        public String getVoicePrompt() {
            return voicePrompt;
        }

        public void setVoicePrompt(String voicePrompt) {
            this.voicePrompt = voicePrompt;
        }
    }
}
