/*
 * Reply listing SMS recharge bundles. Each BundlesBean has counts and prices that are read-only
 * here, plus a choice flag that the client can set to mark the selected bundle. Absent numeric
 * fields default to 0, and an absent list leaves data null.
 */
package com.prisalin.honeypot.service.common.entity.smsrecharge;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class SmsBundlesResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<BundlesBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<BundlesBean> getData() {
        return data;
    }

    public static class BundlesBean {

        private int id;
        private int smsCount;
        private int smsGive;
        private double smsUnitPrice;
        private double discountUnitPrice;
        /**
         * smsAmount is a boxed Double, unlike the other prices, so it can be null. Unboxing
         * getSmsAmount() into a double then throws NullPointerException.
         */
        private Double smsAmount;
        /**
         * Defaults to false. Each bundle keeps its own flag, so keeping a single selection is up
         * to whoever calls setChoice.
         */
        private boolean choice;

        public int getId() {
            return id;
        }

        public int getSmsCount() {
            return smsCount;
        }

        public int getSmsGive() {
            return smsGive;
        }

        public double getSmsUnitPrice() {
            return smsUnitPrice;
        }

        public double getDiscountUnitPrice() {
            return discountUnitPrice;
        }

        public Double getSmsAmount() {
            return smsAmount;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
