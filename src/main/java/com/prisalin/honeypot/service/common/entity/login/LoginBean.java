/*
 * Bundles username, password, code and uuid at construction; with no getters, the fields are
 * reachable only through reflection, such as a serializer.
 */
package com.prisalin.honeypot.service.common.entity.login;

public class LoginBean {

    private String username;
    private String password;
    private String code;
    private String uuid;

    public LoginBean(String username, String password, String code, String uuid) {
        this.username = username;
        this.password = password;
        this.code = code;
        this.uuid = uuid;
    }
}
