/*
 * Request holding province, city and region as int codes plus town and address strings, filled
 * through setters; an unset int code stays 0.
 */
package com.prisalin.honeypot.service.common.entity.courier;

public class CourierInfoBean {

    private int province;
    private int city;
    private int region;
    private String town;
    private String address;

    public void setProvince(int province) {
        this.province = province;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
