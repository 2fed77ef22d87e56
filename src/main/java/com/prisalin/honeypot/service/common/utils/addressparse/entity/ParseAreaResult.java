/*
 * Holds one parsed address: contact name, mobile number, province, city, county and street
 * details.
 */
package com.prisalin.honeypot.service.common.utils.addressparse.entity;

/**
 * 智能地址解析结果
 */
public class ParseAreaResult {
    /**
     * Nothing in the class assigns these fields; each getter returns what is stored, which is null
     * by default.
     */
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String details;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetails() {
        return details;
    }
}
