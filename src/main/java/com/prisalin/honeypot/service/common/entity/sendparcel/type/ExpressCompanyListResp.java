/*
 * Read-only list under data of ExpressCompanyBean entries, each pairing an expressCompany value
 * with a companyName, alongside code and message.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.type;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class ExpressCompanyListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<ExpressCompanyBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ExpressCompanyBean> getData() {
        return data;
    }

    public static class ExpressCompanyBean {

        /**
         * Same String type as the expressCompany taken by SendOrderBean, SendPriceBean and
         * BindMessageBean, so a selected entry's value can be passed on unchanged.
         */
        private String expressCompany;
        private String companyName;

        public String getExpressCompany() {
            return expressCompany;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}
