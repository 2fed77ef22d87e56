/*
 * Request body holding only an addressId, readable solely through field serialization.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

public class AddressBookDeleteBean {

    private String addressId;

    public AddressBookDeleteBean(String addressId) {
        this.addressId = addressId;
    }
}
