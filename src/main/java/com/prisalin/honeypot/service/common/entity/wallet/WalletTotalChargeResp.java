/*
 * Models a response with an int code, a string msg and a data object holding two amounts in the
 * nested TotalChargeBean, all exposed through getters and setters. The class is Serializable and
 * extends RespBaseBean.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class WalletTotalChargeResp extends RespBaseBean implements Serializable {


    /**
     * code : 200
     * msg : 返回成功
     * data : {"actualAmount":"0.00","withdrawAmount":"0.06"}
     */

    private int code;
    /**
     * Stays null until setData is called or a deserializer fills it from a data key.
     */
    private TotalChargeBean data;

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

    public TotalChargeBean getData() {
        return data;
    }

    public void setData(TotalChargeBean data) {
        this.data = data;
    }

    /**
     * Static so Gson can create it without an outer instance. Both amounts are strings, so values
     * such as 0.06 and 0.00 keep their exact text, trailing zeros included, with no rounding.
     */
    public static class TotalChargeBean {
        /**
         * actualAmount : 0.00
         * withdrawAmount : 0.06
         */

        private String actualAmount;
        private String withdrawAmount;

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getWithdrawAmount() {
            return withdrawAmount;
        }

        public void setWithdrawAmount(String withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }
    }
}
