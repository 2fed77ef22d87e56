/*
 * Reply listing wallet charge options. Each WalletChargeBean has an id, an amount and a choice
 * flag, and all three have setters, so callers can change entries in place.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CourierWalletChargeListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<WalletChargeBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<WalletChargeBean> getData() {
        return data;
    }

    public static class WalletChargeBean {

        private int id;
        /**
         * A primitive double, unlike SmsBundlesResp's boxed Double, so an absent amount reads as
         * 0.0, not null.
         */
        private double smsAmount;
        /**
         * Defaults to false and is kept on each item, so making sure only one is chosen is up to
         * the caller.
         */
        private boolean choice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getSmsAmount() {
            return smsAmount;
        }

        public void setSmsAmount(double smsAmount) {
            this.smsAmount = smsAmount;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
