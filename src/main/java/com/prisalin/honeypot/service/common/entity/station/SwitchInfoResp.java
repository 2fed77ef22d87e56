/*
 * Reply with a status code, a message and a charge switch value. The switch is a String, so
 * checking it means comparing text.
 */
package com.prisalin.honeypot.service.common.entity.station;

import com.prisalin.honeypot.service.common.entity.basebean.RespBaseBean;

import java.io.Serializable;

public class SwitchInfoResp extends RespBaseBean implements Serializable {

    private int code;
    private String msg;
    private String chargeSwitch;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getChargeSwitch() {
        return chargeSwitch;
    }
}
