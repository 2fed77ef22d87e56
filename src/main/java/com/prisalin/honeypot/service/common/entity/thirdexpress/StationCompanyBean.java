/*
 * Holds an int id together with timeoutWarn and onOff string values for one station company entry,
 * all set by the constructor.
 */
package com.prisalin.honeypot.service.common.entity.thirdexpress;

public class StationCompanyBean {
    private int id;
    /**
     * Both settings are strings, so whatever form the caller uses for these values is stored
     * unchanged.
     */
    private String timeoutWarn;
    private String onOff;

    public StationCompanyBean(int id, String timeoutWarn, String onOff) {
        this.id = id;
        this.timeoutWarn = timeoutWarn;
        this.onOff = onOff;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeoutWarn() {
        return timeoutWarn;
    }

    public void setTimeoutWarn(String timeoutWarn) {
        this.timeoutWarn = timeoutWarn;
    }

    public String getOnOff() {
        return onOff;
    }

    public void setOnOff(String onOff) {
        this.onOff = onOff;
    }
}
