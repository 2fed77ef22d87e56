/*
 * Search request body; the no-argument constructor leaves search null, and active is set only
 * through setActive.
 */
package com.prisalin.honeypot.service.common.entity.sendparcel.address;

public class AddressSearchBean {

    private String search;
    private String active;

    public AddressSearchBean() {
    }

    public AddressSearchBean(String search) {
        this.search = search;
    }

    public void setActive(String active) {
        this.active = active;
    }
}
