/*
 * Request body wrapping one free-text address string, with no getter.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

public class SmartAddressBean {

    private String smartAddress;

    public SmartAddressBean(String smartAddress) {
        this.smartAddress = smartAddress;
    }
}
