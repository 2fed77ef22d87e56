/*
 * Paged list of failed delivery records: a code, a message, a total and rows at the top level,
 * each row with an int id, action type, company, tracking number, message, and creation and update
 * times as strings.
 */
package com.prisalin.honeypot.service.common.entity.deliveryfailed;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class DeliveryFailedListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Not computed from rows, so it can differ from rows.size().
     */
    private int total;
    private List<DeliveryFailedBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<DeliveryFailedBean> getRows() {
        return rows;
    }

    public static class DeliveryFailedBean {

        private int id;
        /**
         * A string, matching the actionType filter set in DeliveryFailedSearchBean.
         */
        private String actionType;
        private String expressCompany;
        private String expressNumber;
        /**
         * Row-level text, separate from the response-level msg above.
         */
        private String message;
        private String createTime;
        private String updateTime;

        public int getId() {
            return id;
        }

        public String getActionType() {
            return actionType;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

        public String getMessage() {
            return message;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
