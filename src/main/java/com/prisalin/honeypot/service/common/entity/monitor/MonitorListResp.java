/*
 * Returns a code, a message and a list of MonitorBean entries, each pairing an indexCode with a
 * name.
 */
package com.prisalin.honeypot.service.common.entity.monitor;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class MonitorListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Arrives under data rather than rows and has no total beside it, so the list size is the only
     * count available.
     */
    private List<MonitorBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<MonitorBean> getData() {
        return data;
    }

    public static class MonitorBean {

        private String indexCode;
        private String name;

        public String getIndexCode() {
            return indexCode;
        }

        public String getName() {
            return name;
        }
    }
}
