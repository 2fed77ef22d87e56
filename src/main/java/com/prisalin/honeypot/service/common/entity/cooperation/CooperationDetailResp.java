/*
 * Models a JSON response describing one cooperation in detail and parses it with Gson.
 * objectFromData turns raw JSON text into a CooperationDetailResp whose data holds a
 * CooperationDetailBean, which in turn nests a list of CooperateAdditionalDtoList entries; Gson
 * fills every level in one call by matching JSON keys to field names. Keys missing from the JSON
 * leave Java defaults: 0 for numeric primitives, and null for strings, lists and boxed numbers.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CooperationDetailResp extends RespBaseBean implements Serializable {

    private String msg;
    private int code;
    private CooperationDetailBean data;

    /**
     * Creates a new Gson instance on each call; malformed JSON surfaces as Gson's unchecked
     * JsonSyntaxException rather than as a partly filled object.
     */
    public static CooperationDetailResp objectFromData(String str) {

        return new Gson().fromJson(str, CooperationDetailResp.class);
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

    public CooperationDetailBean getData() {
        return data;
    }

    public void setData(CooperationDetailBean data) {
        this.data = data;
    }


    /**
     * Detail payload of the response; all times are kept as the raw strings sent, so any date
     * parsing or comparison has to happen in the caller.
     */
    public static class CooperationDetailBean {

        private String finishTime;
        private String appliedFinishTime;
        private String appliedTime;
        private String auditTime;
        private String cooperateStatus;
        private String createTime;
        private String expressCompany;
        /**
         * A missing id deserializes to 0, which cannot be told apart from a real id of 0.
         */
        private int id;
        /**
         * Primitive, so an absent cost reads as 0.0, whereas the cost inside each
         * cooperateAdditionalDtoList entry is boxed and reads as null instead.
         */
        private double cost;
        private String latestTime;
        private String name;
        private String number;
        private String onOff;
        private String phone;
        /**
         * Held as a long, so it accepts values beyond the int range that id is limited to.
         */
        private long salesmanId;
        private String stationNumber;
        private String updateTime;
        /**
         * Null when the JSON has no such key, so code that loops over it should check for null
         * first.
         */
        private List<CooperateAdditionalDtoList> cooperateAdditionalDtoList;
        //申请终止跟驳回原因。
        private String rejectReason;

        /**
         * Parses JSON that holds only the inner detail object; given the full msg/code/data
         * wrapper, Gson ignores those unknown keys and every field here stays at its default.
         */
        public static CooperationDetailBean objectFromData(String str) {

            return new Gson().fromJson(str, CooperationDetailBean.class);
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getAppliedFinishTime() {
            return appliedFinishTime;
        }

        public void setAppliedFinishTime(String appliedFinishTime) {
            this.appliedFinishTime = appliedFinishTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getAppliedTime() {
            return appliedTime;
        }

        public void setAppliedTime(String appliedTime) {
            this.appliedTime = appliedTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getCooperateStatus() {
            return cooperateStatus;
        }

        public void setCooperateStatus(String cooperateStatus) {
            this.cooperateStatus = cooperateStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLatestTime() {
            return latestTime;
        }

        public void setLatestTime(String latestTime) {
            this.latestTime = latestTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOnOff() {
            return onOff;
        }

        public void setOnOff(String onOff) {
            this.onOff = onOff;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(long salesmanId) {
            this.salesmanId = salesmanId;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public void setStationNumber(String stationNumber) {
            this.stationNumber = stationNumber;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<CooperateAdditionalDtoList> getCooperateAdditionalDtoList() {
            return cooperateAdditionalDtoList;
        }

        public void setCooperateAdditionalDtoList(List<CooperateAdditionalDtoList> cooperateAdditionalDtoList) {
            this.cooperateAdditionalDtoList = cooperateAdditionalDtoList;
        }
    }

    /**
     * One entry of the nested list; every field is a boxed or reference type, so each one is null
     * whenever its key is absent from the JSON.
     */
    public static class CooperateAdditionalDtoList {

        /**
         * The SerializedName values repeat the field names and pin the JSON keys, so renaming a
         * Java field in this class leaves the expected wire key unchanged.
         */
        @SerializedName("expressCompany")
        private String expressCompany;
        @SerializedName("cooperateId")
        private Integer cooperateId;

        @SerializedName("cost")
        private Double cost;

        @SerializedName("onOff")
        private String onOff;

        @SerializedName("status")
        private String status;

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }


        /**
         * Returns a boxed Integer that may be null; assigning it to an int without a check throws
         * NullPointerException.
         */
        public Integer getCooperateId() {
            return cooperateId;
        }

        public void setCooperateId(Integer cooperateId) {
            this.cooperateId = cooperateId;
        }

        /**
         * Returns a boxed Double that may be null; unboxing it into a double without a check
         * throws NullPointerException.
         */
        public Double getCost() {
            return cost;
        }

        public void setCost(Double cost) {
            this.cost = cost;
        }


        public String getOnOff() {
            return onOff;
        }

        public void setOnOff(String onOff) {
            this.onOff = onOff;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
