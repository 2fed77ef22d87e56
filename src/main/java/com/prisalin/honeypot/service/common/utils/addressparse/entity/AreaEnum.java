package com.prisalin.honeypot.service.common.utils.addressparse.entity;

/**
 * 地区类型（省、市、县）地址信息说明类
 *
 */
public enum AreaEnum {
    /**
     * Values are declared in order of decreasing size: province, then city, then county.
     */
    PROVINCE, //省
    CITY,     //市
    COUNTY,   //县
}
