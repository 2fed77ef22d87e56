/*
 * Checks a whole string against a landline pattern or against an 11-digit mobile pattern that
 * starts with 1 and then 3 to 9; null never matches.
 */
package com.prisalin.honeypot.service.common.utils;

/**
 * 电话号码校验
 */
public class RegexUtils {

    // 固定电话，如 010-12345678、0571 1234567、02012345678
    public static boolean isTel(String phone) {
        return phone != null && phone.matches("^0\\d{2,3}[- ]?\\d{7,8}$");
    }

    // 手机号
    public static boolean isMobileExact(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
