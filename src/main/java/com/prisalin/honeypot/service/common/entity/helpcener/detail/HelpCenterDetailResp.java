/*
 * Wraps a code and one DataBean with a title and content, all read-only from outside.
 */
package com.prisalin.honeypot.service.common.entity.helpcener.detail;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class HelpCenterDetailResp extends RespBaseBean implements Serializable {

    /**
     * Integer, not int, so an unset code is null rather than 0, and unboxing it throws
     * NullPointerException.
     */
    private Integer code;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
