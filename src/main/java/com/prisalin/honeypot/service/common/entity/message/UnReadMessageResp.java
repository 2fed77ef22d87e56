/*
 * Holds one page of messages: a code, a message, a total and a rows list of MessageBean entries.
 * Each entry has an id, title, content, creation time and status, all read through getters only.
 */
package com.prisalin.honeypot.service.common.entity.message;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class UnReadMessageResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Kept apart from rows; nothing here ties it to rows.size().
     */
    private int total;
    private List<MessageBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<MessageBean> getRows() {
        return rows;
    }

    public static class MessageBean {

        private int id;
        private String title;
        private String content;
        /**
         * Kept as an unparsed string, so callers that need a time must parse it themselves.
         */
        private String createTime;
        private String status;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
