/*
 * Reply of wallet refunds. Unlike most paged replies here, total and rows sit inside the data
 * object, so callers read getData().getTotal() and getData().getRows(). A missing data object
 * leaves getData() null.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class WalletRefundListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private RefundListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RefundListBean getData() {
        return data;
    }

    public static class RefundListBean {

        /**
         * Defaults to 0 when absent. It is reported separately from rows, so it is not
         * rows.size().
         */
        private int total;
        private List<RefundBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RefundBean> getRows() {
            return rows;
        }

        public static class RefundBean {

            /**
             * An int id, like InComeLogBean's, so building AuditBean or ChargeBean entries needs a
             * conversion to String.
             */
            private int id;
            private String name;
            private String expressCompany;
            private String createTime;
            /**
             * audit and reasons are strings exactly as received.
             */
            private String audit;
            private String reasons;
            /**
             * A double amount that defaults to 0.0 when absent.
             */
            private double chargeAmount;
            private String expressNumber;
            private String addresseePhone;
            private String remark;
            /**
             * A client-side flag that starts false. Each RefundBean keeps its own, so collecting
             * the checked refunds means walking rows.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAudit() {
                return audit;
            }

            public String getReasons() {
                return reasons;
            }

            public double getChargeAmount() {
                return chargeAmount;
            }

            public String getExpressNumber() {
                return expressNumber;
            }

            public String getAddresseePhone() {
                return addresseePhone;
            }

            public String getRemark() {
                return remark;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
