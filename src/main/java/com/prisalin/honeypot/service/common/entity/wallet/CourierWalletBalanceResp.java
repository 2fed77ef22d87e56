/*
 * Reply with a courier's wallet balance and caution data. Absent doubles default to 0.0 and absent
 * strings to null.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class CourierWalletBalanceResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private CourierWalletBalanceBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public CourierWalletBalanceBean getData() {
        return data;
    }

    public static class CourierWalletBalanceBean {

        private double balance;
        /**
         * isCaution is a string flag that is separate from the caution amount, so a nonzero
         * caution and the flag are reported independently.
         */
        private String isCaution;
        private double caution;

        public double getBalance() {
            return balance;
        }

        public String getIsCaution() {
            return isCaution;
        }

        public double getCaution() {
            return caution;
        }
    }
}
