/*
 * Holds a page of templates: a code, a message, a total and rows of MessageModelBean. Each row has
 * an int id, a name, template content, a group and a stationDefault string, all read-only.
 */
package com.prisalin.honeypot.service.common.entity.messagemodel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class MessageModelResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Separate from rows; its value is not checked against the length of the list.
     */
    private int total;
    private List<MessageModelBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public List<MessageModelBean> getRows() {
        return rows;
    }

    public static class MessageModelBean {

        private int id;
        private String name;
        private String tmpContent;
        private String tmpGroup;
        /**
         * A String rather than a boolean, so any flag meaning it carries has to be compared as
         * text.
         */
        private String stationDefault;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTmpContent() {
            return tmpContent;
        }

        public String getTmpGroup() {
            return tmpGroup;
        }

        public String getStationDefault() {
            return stationDefault;
        }
    }
}
