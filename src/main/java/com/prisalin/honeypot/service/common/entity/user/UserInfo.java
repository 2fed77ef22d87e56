/*
 * Pairs a phone number with an access token. Both are fixed in the constructor and have no
 * setters, so the object is read-only once built.
 */
package com.prisalin.honeypot.service.common.entity.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private String phoneNumber;
    private String accessToken;

    public UserInfo(String phoneNumber, String accessToken) {
        this.phoneNumber = phoneNumber;
        this.accessToken = accessToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
