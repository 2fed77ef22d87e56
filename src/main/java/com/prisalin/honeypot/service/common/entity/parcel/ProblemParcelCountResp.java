/*
 * Carries a code and an int count in data; both read 0 when unset, and there is no message field.
 */
package com.prisalin.honeypot.service.common.entity.parcel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class ProblemParcelCountResp extends RespBaseBean implements Serializable {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
