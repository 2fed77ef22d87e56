/*
 * Write-only request holding a record id and an action string, both set through setters.
 */
package com.prisalin.honeypot.service.common.entity.cooperation;

public class AuditCooperationBean {

    private int id;
    private String action;

    public void setId(int id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
