/*
 * Holds a bound account's open id, access and refresh tokens, granted scope, and profile fields:
 * nickname, sex, province, city, country and head-image URL. Only the open id and nickname have
 * getters, so every other field, once set, can be read only through reflection, for example during
 * serialization.
 */
package com.prisalin.honeypot.service.common.entity.wxbind;

public class WxBindInfoBean {

    private String openId;
    /**
     * Tokens are stored as given; nothing here tracks when they expire or refreshes them.
     */
    private String accessToken;
    private String refreshToken;
    private String scope;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
