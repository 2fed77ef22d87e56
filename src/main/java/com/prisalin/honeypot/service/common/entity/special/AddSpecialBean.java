/*
 * Carries a phone string and a special type string, both required by the only constructor and
 * replaceable by setters.
 */
package com.prisalin.honeypot.service.common.entity.special;

public class AddSpecialBean {
    /**
     * Neither value is validated, so the phone's format is left to the caller.
     */
    private String phone;
    private String specialType;

    public AddSpecialBean(String phone, String specialType) {
        this.phone = phone;
        this.specialType = specialType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }
}
