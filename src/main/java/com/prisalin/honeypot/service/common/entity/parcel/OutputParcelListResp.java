/*
 * Returns a code, a message and a list of parcels under data.
 */
package com.prisalin.honeypot.service.common.entity.parcel;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class OutputParcelListResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Reuses ParcelListResp.ParcelMessage, so any field added there, or any change to its
     * compareTo ordering, applies to this list too.
     */
    private List<ParcelListResp.ParcelMessage> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ParcelListResp.ParcelMessage> getData() {
        return data;
    }
}
