/*
 * Models a response with an int code, a string msg and a data object of service-charge details
 * held in the nested ServiceChargeBean. Getters and setters expose each part. The class is
 * Serializable and extends RespBaseBean.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class WalletServiceChargeResp extends RespBaseBean implements Serializable {


    /**
     * code : 200
     * msg : 返回成功
     */

    private int code;
    /**
     * Stays null until setData is called or a deserializer fills it from a data key.
     */
    private ServiceChargeBean data;

    private String msg;

    public static WalletBalanceResp objectFromData(String str) {

        return new Gson().fromJson(str, WalletBalanceResp.class);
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

    public ServiceChargeBean getData() {
        return data;
    }

    public void setData(ServiceChargeBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an outer instance. All three fields are strings, so a
     * rate such as 0.1% keeps its percent sign and amounts like 800 stay text rather than numbers.
     */
    public static class ServiceChargeBean {
        /**
         * arrivalAmount : 800
         * procedureFee : 1
         * rate : 0.1%
         */

        private String arrivalAmount;
        private String procedureFee;
        private String rate;

        public String getArrivalAmount() {
            return arrivalAmount;
        }

        public void setArrivalAmount(String arrivalAmount) {
            this.arrivalAmount = arrivalAmount;
        }

        public String getProcedureFee() {
            return procedureFee;
        }

        public void setProcedureFee(String procedureFee) {
            this.procedureFee = procedureFee;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
