/*
 * Gathers staff registration details, either all at once through the seven-argument constructor or
 * partly through setters; the class has no getters.
 */
package com.prisalin.honeypot.service.common.entity.register;

public class RegisterStaffMessage {

    private String username;
    private String password;
    private String phone;
    private String captcha;
    private String expressCompany;
    private String number;
    private String name;

    /**
     * Leaves every field null; only expressCompany, number and name can be set afterwards.
     */
    public RegisterStaffMessage() {
    }

    /**
     * All seven parameters are Strings, so passing them out of order still compiles; this
     * constructor is the only way to set username, password, phone and captcha.
     */
    public RegisterStaffMessage(String username, String password, String phone, String captcha, String expressCompany, String number, String name) {
        this.username = username;
        this.password = password;
        this.phone = phone;
        this.captcha = captcha;
        this.expressCompany = expressCompany;
        this.number = number;
        this.name = name;
    }

    public void setExpressCompany(String expressCompany) {
        this.expressCompany = expressCompany;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setName(String name) {
        this.name = name;
    }
}
