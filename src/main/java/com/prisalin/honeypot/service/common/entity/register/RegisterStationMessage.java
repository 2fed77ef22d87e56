/*
 * Collects station registration details through one setter per field, with no constructor
 * arguments and no getters, so the values can be read back only through reflection. It covers
 * account data, station identity, card and license addresses, location and business hours.
 */
package com.prisalin.honeypot.service.common.entity.register;

public class RegisterStationMessage {

    private String username;
    private String password;
    private String phone;
    private String captcha;
    private String stationName;
    private String stationType;
    private String stationOwner;
    private String stationPhone;
    /**
     * Has the same name as the cardId in AuthInfoResp.DataBean, but nothing here links the two.
     */
    private String cardId;
    private String frontCardAddress;
    private String reverseCardAddress;
    private String licenseAddress;
    private String stationPhotoAddress;
    /**
     * province, city and region are ints and read 0 until set, while town is a String and reads
     * null, so a missing town and a missing region look different.
     */
    private int province;
    private int city;
    private int region;
    private String town;
    private String address;
    /**
     * Start and end hours are separate strings; nothing here checks their format or that the start
     * comes before the end.
     */
    private String businessHoursStart;
    private String businessHoursEnd;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationType(String stationType) {
        this.stationType = stationType;
    }

    public void setStationOwner(String stationOwner) {
        this.stationOwner = stationOwner;
    }

    public void setStationPhone(String stationPhone) {
        this.stationPhone = stationPhone;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setFrontCardAddress(String frontCardAddress) {
        this.frontCardAddress = frontCardAddress;
    }

    public void setReverseCardAddress(String reverseCardAddress) {
        this.reverseCardAddress = reverseCardAddress;
    }

    public void setLicenseAddress(String licenseAddress) {
        this.licenseAddress = licenseAddress;
    }

    public void setStationPhotoAddress(String stationPhotoAddress) {
        this.stationPhotoAddress = stationPhotoAddress;
    }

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

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }
}
