/*
 * Parsed payment response holding a result code and message; its data is a WxpayInfoResp with the
 * client payment parameters, and it is filled by reflection because it has only getters.
 */
package com.prisalin.honeypot.service.common.entity.wxpay;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class SalesManWXpayResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private WxpayInfoResp data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WxpayInfoResp getData() {
        return data;
    }
}
