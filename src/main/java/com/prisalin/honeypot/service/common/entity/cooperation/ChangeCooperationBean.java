/*
 * Mutable request pairing a string id with an onOff string; both are plain get and set with no
 * checks.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

public class ChangeCooperationBean {

    private String id;
    private String onOff;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }
}
