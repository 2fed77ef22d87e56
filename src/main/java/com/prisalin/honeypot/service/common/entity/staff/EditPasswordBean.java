/*
 * Request body for changing a password: the account id, the old password and the new one.
 */
package com.prisalin.honeypot.service.common.entity.staff;

public class EditPasswordBean {

    private int id;
    private String oldPwd;
    private String pwd;

    public EditPasswordBean(int id, String oldPwd, String pwd) {
        this.id = id;
        this.oldPwd = oldPwd;
        this.pwd = pwd;
    }
}
