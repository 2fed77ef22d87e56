/*
 * Read-only address list result: code, message and rows of AddressBookBean, the same type used for
 * address requests. It has no total field, unlike the paged report responses.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class AddressBookListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private List<AddressBookBean> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AddressBookBean> getRows() {
        return rows;
    }
}
