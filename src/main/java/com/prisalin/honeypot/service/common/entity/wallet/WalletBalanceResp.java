/*
 * Reply with a wallet's balance and income as doubles. A missing data object leaves getData()
 * null.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class WalletBalanceResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private WalletBalanceBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WalletBalanceBean getData() {
        return data;
    }

    public static class WalletBalanceBean {

        private double balance;
        private double income;

        public double getBalance() {
            return balance;
        }

        public double getIncome() {
            return income;
        }
    }
}
