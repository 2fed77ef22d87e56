/*
 * Response bean with a status code and a list of DataDTO entries.
 */
package com.prisalin.honeypot.service.common.entity.check;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;
import java.util.List;

public class CheckRateOptionsResp extends RespBaseBean implements Serializable {

    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Declares no members, so an entry exposes nothing and only the list size is readable.
     */
    public static class DataDTO {
    }
}
