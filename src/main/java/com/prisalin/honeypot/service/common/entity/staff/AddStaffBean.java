/*
 * Request body for creating a staff account with a verification code and a list of role ids. It
 * has no getters, so the fields are read by reflection.
 */
package com.prisalin.honeypot.service.common.entity.staff;

import java.util.List;

public class AddStaffBean {

    private String username;
    private String password;
    private String phone;
    private String smsCode;
    private List<Integer> roleIds;

    /**
     * The parameter order (phone, password, smsCode, username) differs from the field order. All
     * four are Strings, so swapped arguments compile and silently mix up values.
     */
    public AddStaffBean(String phone, String password, String smsCode, String username, List<Integer> roleIds) {
        this.username = username;
        this.password = password;
        this.phone = phone;
        this.smsCode = smsCode;
        this.roleIds = roleIds;
    }
}
