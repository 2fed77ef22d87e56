/*
 * Read-only response whose data is a ParseAreaResult from the address parsing utilities, alongside
 * the usual code and message; data stays null when the source omits it.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;
import com.prisalin.honeypot.service.common.utils.addressparse.entity.ParseAreaResult;

import java.io.Serializable;

public class SmartAddressResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private ParseAreaResult data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ParseAreaResult getData() {
        return data;
    }
}
