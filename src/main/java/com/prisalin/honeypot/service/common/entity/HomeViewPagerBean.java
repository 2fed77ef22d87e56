/*
 * Holds a single public integer id, set once by the constructor.
 */
package com.prisalin.honeypot.service.common.entity;

public class HomeViewPagerBean {

    public int id;
    public HomeViewPagerBean(int id) {
        this.id = id;
    }
}
