/*
 * Request body set entirely by its constructor with name, idCard, phone and a verification code;
 * having no getters, it is read only through field serialization.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.verify;

public class RealNameAuthenticationBean {

    private String name;
    private String idCard;
    private String phone;
    private String verificationCode;

    public RealNameAuthenticationBean(String name, String idCard, String phone, String verificationCode) {
        this.name = name;
        this.idCard = idCard;
        this.phone = phone;
        this.verificationCode = verificationCode;
    }
}
