/*
 * Request body for editing a staff member. Unlike the int ids elsewhere, id here is a long.
 */
package com.prisalin.honeypot.service.common.entity.staff;

public class EditStaffBean {

    private long id;
    private String phone;
    private String username;
    private String smsCode;

    public EditStaffBean(long id, String phone, String username, String smsCode) {
        this.id = id;
        this.phone = phone;
        this.username = username;
        this.smsCode = smsCode;
    }
}
