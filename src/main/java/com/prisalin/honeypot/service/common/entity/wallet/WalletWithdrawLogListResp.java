/*
 * Holds a parsed withdrawal-log list response. It carries a result code and message, a total count
 * and the rows. Each row is a WithdrawLogBean whose creation time, type, amount and status are all
 * kept as strings. The class has only getters and no constructor arguments, so its fields can be
 * filled only through reflection, as JSON deserializers do.
 */
package com.prisalin.honeypot.service.common.entity.wallet;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class WalletWithdrawLogListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private int total;
    private List<WithdrawLogBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<WithdrawLogBean> getRows() {
        return rows;
    }

    /**
     * One withdrawal record, shown by WithdrawalLogAdapter.
     */
    public static class WithdrawLogBean {
        private String createTime;
        private String type;
        /**
         * The amount stays text, so any arithmetic has to parse it first.
         */
        private String amount;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
