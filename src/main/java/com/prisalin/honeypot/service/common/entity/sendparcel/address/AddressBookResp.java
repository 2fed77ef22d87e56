/*
 * Read-only single-address result: a code, a message and one AddressBookBean in data, which stays
 * null if the source has none.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class AddressBookResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private AddressBookBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AddressBookBean getData() {
        return data;
    }
}
