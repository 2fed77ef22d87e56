/*
 * Reads the current month and day from the device calendar, and formats epoch milliseconds as
 * compact digit strings in the default time zone.
 */
package com.prisalin.honeypot.service.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */
public class TimeUtils {

    // 当前月份 1-12
    public static int getMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    // 当前日
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String yyyyMMddHHmmss(long time) {
        // A new formatter is made per call because SimpleDateFormat holds state. The result is 14
        // digits, with hours in 24-hour form.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time));
    }

    public static String yyyyMMdd(long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }
}
