/*
 * Reply with a status code, a message and a station number. The number sits at the top level, not
 * inside a data object.
 */
package com.prisalin.honeypot.service.common.entity.station;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class StationNumberResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String stationNumber;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStationNumber() {
        return stationNumber;
    }
}
