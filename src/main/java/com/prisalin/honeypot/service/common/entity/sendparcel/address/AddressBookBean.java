/*
 * Address book entry used both as a request body built through the constructor and as the row type
 * read back in the address list and single-address responses. The constructor sets every field
 * except authentic, which starts null and changes only through its setter; active can also be
 * changed after construction.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

/**
 * 字段按页面实际传入的值命名（AddressDetailActivity 保存时的参数顺序）。
 */
public class AddressBookBean {

    private String addressId;
    private String phone;
    private String name;
    private String province;
    private String city;
    private String region;
    private String address;
    private String active;
    private String authentic;

    /**
     * Argument order is addressId, phone, name, then province, city, region, address, active; all
     * are Strings, so swapping two at a call site compiles silently and sends the wrong values.
     */
    public AddressBookBean(String addressId, String phone, String name, String province, String city, String region, String address, String active) {
        this.addressId = addressId;
        this.phone = phone;
        this.name = name;
        this.province = province;
        this.city = city;
        this.region = region;
        this.address = address;
        this.active = active;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getAuthentic() {
        return authentic;
    }

    public void setAuthentic(String authentic) {
        this.authentic = authentic;
    }
}
