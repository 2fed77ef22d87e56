/*
 * Converts between Calendar values, the text time formats built or parsed here, epoch milliseconds
 * and the ABS_TIME structure. Formatting and parsing use Locale.CHINA patterns in the default time
 * zone. Parsing never throws: empty or unparseable text yields the current time or 0.
 */
package com.dalsabex.opensdk.utils;

import android.text.TextUtils;

import com.dalsabex.mcrsdk.rtsp.ABS_TIME;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {

    /**
     * 转成带毫秒和Z后缀的时间格式
     * 格式：2015-08-31T07:30:00.000Z
     * @param calendar   时间
     * @return
     */
    public static String converTime(Calendar calendar){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss.", Locale.CHINA);
        String newDateString = dateFormat.format(calendar.getTime());
        // The pattern uses a comma as separator and ends in a literal dot, and both are then
        // replaced: 2015-08-31 07:30:00 becomes "2015-08-31,07:30:00." and then
        // "2015-08-31T07:30:00.000Z", so milliseconds always read .000.
        newDateString=newDateString.replace(',', 'T').replace(".",".000Z");
        return newDateString;
    }

    public static String converTimeTZ(Calendar calendar){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd,HHmmss.", Locale.CHINA);
        String newDateString = dateFormat.format(calendar.getTime());
        // Same replacement without separators: "20150831,073000." becomes "20150831T073000Z".
        newDateString=newDateString.replace(',', 'T').replace(".","Z");
        return newDateString;
    }

    /**
     * calendar 转成sdk使用的时间格式
     * @param calendar
     * @return
     */
    public static ABS_TIME calendarToABS(Calendar calendar){
        ABS_TIME absTime = new ABS_TIME();
        absTime.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so January becomes 1.
        absTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        absTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        absTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        absTime.setMinute(calendar.get(Calendar.MINUTE));
        absTime.setSecond(calendar.get(Calendar.SECOND));
        return absTime;
    }

    /**
     * 解析录像的时间格式
     * @param strTime
     * @return
     */
    public static Calendar parseRecordTime(String strTime){
        // Empty input and a ParseException both return this calendar unchanged, which holds the
        // current time.
        Calendar calendar = Calendar.getInstance();
        if(TextUtils.isEmpty(strTime)){
            return calendar;
        }

        // Stripping Z and .000 turns "2015-08-31T07:30:00.000Z" into text the pattern accepts.
        strTime = strTime.replace("Z", "");
        strTime = strTime.replace(".000", "");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
        try {
            Date date = dateFormat.parse(strTime);
            calendar.setTime(date);
        } catch (ParseException e) {
        }
        return calendar;
    }


    public static long converLongTime(String strTime){
        if (TextUtils.isEmpty(strTime)) {
            return 0;
        }
        // Accepts either a T or a space between date and time, and returns epoch milliseconds, or
        // 0 for empty or unparseable text.
        if (strTime.contains("T"))
        {
            strTime = strTime.replace("T", " ");
        }
        strTime = strTime.replace(".000", "");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = dateFormat.parse(strTime);
            return date.getTime();
        } catch (ParseException e) {
        }
        return 0;
    }

}
