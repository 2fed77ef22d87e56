/*
 * Carries a code and a list of phone number strings in data; there is no message field, and the
 * list is null when unset.
 */
package com.prisalin.honeypot.service.common.entity.phonelist;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class PhoneListByLastFourResp extends RespBaseBean implements Serializable {

    private int code;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
