/*
 * Request body for editing a station, filled only through setters and with no getters, so a
 * serializer reads the fields reflectively. Any setter that is not called leaves its field null,
 * or 0 for id, and that value goes out unchanged.
 */
package com.prisalin.honeypot.service.common.entity.station;

public class EditStationInfoBean {

    /**
     * Matches the int id of StationInfoResp.StationInfoBean, so a loaded station's id can be
     * copied straight in.
     */
    private int id;
    private String stationName;
    private String stationOwner;
    private String ownerPhone;
    private String phone;
    /**
     * Business hours are plain strings with no format checks here, so any format must be applied
     * before calling the setter.
     */
    private String businessHoursStart;
    private String businessHoursEnd;
    /**
     * province, city and region are Strings here but ints in StationInfoBean. Copying them across
     * needs a conversion such as String.valueOf.
     */
    private String province;
    private String city;
    private String region;
    private String address;
    private String idCard;
    /**
     * Together with behindIdCard, license and stationPhoto, these are unchecked strings, passed
     * along exactly as the caller sets them.
     */
    private String frontIdCard;
    private String behindIdCard;
    private String license;
    private String stationPhoto;
    /**
     * status is a free-form string and is not validated by this class.
     */
    private String status;

    public void setId(int id) {
        this.id = id;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationOwner(String stationOwner) {
        this.stationOwner = stationOwner;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBusinessHoursStart(String businessHoursStart) {
        this.businessHoursStart = businessHoursStart;
    }

    public void setBusinessHoursEnd(String businessHoursEnd) {
        this.businessHoursEnd = businessHoursEnd;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setFrontIdCard(String frontIdCard) {
        this.frontIdCard = frontIdCard;
    }

    public void setBehindIdCard(String behindIdCard) {
        this.behindIdCard = behindIdCard;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setStationPhoto(String stationPhoto) {
        this.stationPhoto = stationPhoto;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
