/*
 * Paged reply of wallet income records. Each InComeLogBean describes one charge: the express
 * company, the station, charge and audit status, the amount, the creation time and the parcel
 * details. It also has a client-side check flag. Every field except check has only a getter, so
 * server data is read-only here and check is the only state a caller can change.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class WalletInComeLogListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<InComeLogBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<InComeLogBean> getRows() {
        return rows;
    }

    public static class InComeLogBean {

        /**
         * Matches the string ids used by AuditBean.Charge and ChargeBean.Charge only after
         * conversion, because this id is an int.
         */
        private int id;
        private String name;
        private String expressCompany;
        private String stationNumber;
        private String stationName;
        /**
         * chargeStatus, audit and expressStatus are raw string codes with no constants here, so
         * checks on them compare text.
         */
        private String chargeStatus;
        private String audit;
        private String remark;
        private String reasons;
        private String expressStatus;
        /**
         * A double that defaults to 0.0 when absent.
         */
        private double chargeAmount;
        /**
         * createTime is a string, so sorting or comparing by time needs parsing first.
         */
        private String createTime;
        private String expressNumber;
        private String addresseePhone;
        /**
         * Defaults to false and is set only through setCheck. Each record keeps its own flag, so
         * gathering the checked records means walking rows.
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

        public String getStationNumber() {
            return stationNumber;
        }

        public String getStationName() {
            return stationName;
        }

        public String getChargeStatus() {
            return chargeStatus;
        }

        public String getAudit() {
            return audit;
        }

        public String getRemark() {
            return remark;
        }

        public String getReasons() {
            return reasons;
        }

        public String getExpressStatus() {
            return expressStatus;
        }

        public double getChargeAmount() {
            return chargeAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getAddresseePhone() {
            return addresseePhone;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
