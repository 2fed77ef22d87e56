/*
 * Request body that carries only a phone number. It has no getters, so the field can only be read
 * by reflection.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.verify;

public class RealNameBean {

    private String phone;

    public RealNameBean(String phone) {
        this.phone = phone;
    }
}
