/*
 * Formats and parses dates and times, mostly by slicing fixed-position digit strings such as
 * yyyyMMddHHmmss and otherwise through SimpleDateFormat with the device's default time zone and
 * locale. The slicing methods assume the input is long enough and, where it is parsed, numeric;
 * otherwise they throw StringIndexOutOfBoundsException or NumberFormatException. getZeroNum pads
 * month and day values for the builders that take ints. The section helpers map a number from 0 to
 * 19 onto four five-unit ranges. Every formatter is created inside the method that uses it, so no
 * formatter state is shared between calls.
 */
package com.prisalin.honeypot.service.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtils {
    private static final String THIS_FILE = "DateTimeUtils";

    /**
     * Turns a 14-digit yyyyMMddHHmmss string into "yyyy-MM-dd HH:mm:ss"; for example
     * "20171129130300" gives "2017-11-29 13:03:00". Input shorter than 14 characters throws.
     */
    public static String getLockUnLockTime(String time) {
        String month = time.substring(0, 4) +
                "-" + time.substring(4, 6) +
                "-" + time.substring(6, 8) + " " +
                time.substring(8, 10) +
                ":" + time.substring(10, 12) +
                ":" + time.substring(12, 14);
        return month;
    }

    // 2017年07月24日，获取格式化当前日期带年月日
    public static String getDateYearMonthDayUnit() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    // 2017年07月，获取格式化当前日期带年月
    public static String getDateYearMonthUnit() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    // 2017年07月，获取格式化日期带年月
    public static String getDateYearMonthUnit(String text) {
        // Takes the first six characters as yyyyMM, so "201707" gives "2017年07月".
        String result = text.substring(0, 4) + "年" + text.substring(4, 6) + "月";
        return result;
    }

    // 2017年07月24日，获取格式化日期带年月日
    public static String getDateYearMonthDayUnit(int year, int month, int day) {
        // Month and day pass through getZeroNum, so (2017, 7, 4) gives "2017年07月04日"; the year is
        // written as given, without padding.
        String dateStr = "" + year + "年" + getZeroNum(month) + "月" + getZeroNum(day) + "日";
        return dateStr;
    }

    // 2017年07月，获取格式化日期带年月
    public static String getDateYearMonthUnit(int year, int month) {
        String dateStr = "" + year + "年" + getZeroNum(month) + "月";
        return dateStr;
    }

    // 2017-07-24，获取格式化当前日期带年月日
    public static String getDateYearMonthDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    // 2017-07-24，获取当前日期加多少天后的日期
    public static String getOldDate(int beforeNumber) {
        SimpleDateFormat dateFomatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date();
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(currentDate);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so a day beyond the end of the month rolls over: 30
        // January plus 5 becomes 4 February, and a negative count moves backwards.
        mCalendar.set(Calendar.DAY_OF_MONTH, mDay + beforeNumber); // 设置时间为当前日期+多少天
        Date currentDateTime = null;
        try {
            // Formatting and then re-parsing gives a Date at midnight of the target day; the
            // returned string uses only the date part.
            currentDateTime = dateFomatter.parse(dateFomatter.format(mCalendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String str = dateFomatter.format(currentDateTime);

        return str;
    }

    // 获取当前小时
    public static String getDateHour() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    // 201707，获取当前日期带年月
    public static String getDateYearMonth() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        String dateStr = sdf.format(date);
        return dateStr;
    }


    // 20170724，获取格式化日期带年月日
    public static String getDateYearMonthDay(int year, int month, int day) {
        // No separators are used, so (2017, 7, 24) gives "20170724".
        String dateStr = "" + year + getZeroNum(month) + getZeroNum(day);
        return dateStr;
    }

    // 201707，获取格式化日期带年月
    public static String getDateYearMonth(int year, int month) {
        String dateStr = "" + year + getZeroNum(month);
        return dateStr;
    }

    // 获取年：从201707字符串中
    public static int getDateYearByTextViewString(String text) {
        // Parses the first four characters with Integer.parseInt; a non-numeric prefix throws
        // NumberFormatException.
        String str = text.substring(0, 4);
        int year = Integer.parseInt(str);
        return year;
    }

    // 获取日期大小,正数,date大于date1，负数,date小于date1
    public static int compareToDate(String date, String date1) throws ParseException {
        // Both strings must match "yyyy-MM-dd HH:mm:ss", or a ParseException reaches the caller.
        // Date.compareTo returns -1, 0 or 1.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date_1 = dateFormat.parse(date);
        Date date1_1 = dateFormat.parse(date1);
        return date_1.compareTo(date1_1);
    }

    // 获取月：从2017年07月字符串中
    public static int getDateMonthByTextViewString(String text) {
        // Characters 5 to 7 skip the four-digit year and its one-character separator, so
        // "2017年07月" gives 7.
        String str = text.substring(5, 7);
        int month = Integer.parseInt(str);
        return month;
    }

    // 获取日：从2017年07月24字符串中
    public static int getDateDayByTextViewString(String text) {
        // Uses the same fixed offsets, so "2017年07月24" gives 24 from characters 8 to 10.
        String str = text.substring(8, 10);
        int day = Integer.parseInt(str);
        return day;
    }

    // 获取年月日：从2017年07月24字符串中
    public static String getDateYearMonthDayDayByTextViewString(String text) {
        // Returns the compact yyyyMMdd form; for example "2017年07月24" gives "20170724".
        String year = text.substring(0, 4);
        String month = text.substring(5, 7);
        String day = text.substring(8, 10);
        String yearMonth = year + month + day;
        return yearMonth;
    }

    // 14:45，获取时间:分
    public static String getTimeHourMinuteByTimestamp(String timestamp) {
        // Reads the hour and minute at positions 8 to 12 of a yyyyMMddHHmmss string.
        String time = timestamp.substring(8, 10) + ":" + timestamp.substring(10, 12);
        return time;
    }

    // 2017年11月29日 13:03:00，获取格式化时间
    public static String getTimeYearMonthDayHourMinuteSecond(String timestamp) {
        String time = timestamp.substring(0, 4) + "年" +
                timestamp.substring(4, 6) + "月" +
                timestamp.substring(6, 8) + "日 " +
                timestamp.substring(8, 10) + ":" +
                timestamp.substring(10, 12) + ":" +
                timestamp.substring(12, 14);
        return time;
    }

    // 29日，获取格式化时间
    public static String getTimeDay(String timestamp) {
        String day = timestamp.substring(6, 8);
        String time = day + "日";
        return time;
    }

    // 11-29，获取格式化时间月-日
    public static String getTimeMonthDay(String timestamp) {
        String time = timestamp.substring(4, 6) + "-" + timestamp.substring(6, 8);
        return time;
    }

    //13:03:00，获取格式时分秒
    public static String getTimeHourMinuteSecond(String timestamp) {
        String time = timestamp.substring(8, 10) + ":" +
                timestamp.substring(10, 12) + ":" +
                timestamp.substring(12, 14);
        return time;
    }

    //2017年11月29日 13:03:00，获取格式化时间（月、日去掉前导0）
    public static String getTimeYearDateHourMinuteSecond(String time) {

        // Month and day each lose a leading zero, so "20171109130300" gives "2017年11月9日 13:03:00";
        // hour, minute and second keep theirs.
        String year = String.valueOf(time);
        String timeNew = year.substring(0, 4) + "年";

        String month = year.substring(4, 5);
        if ("0".equals(month)) {
            timeNew = timeNew + year.substring(5, 6) + "月";
        } else {
            timeNew = timeNew + year.substring(4, 6) + "月";
        }
        String day = year.substring(6, 7);
        if ("0".equals(day)) {
            timeNew = timeNew + year.substring(7, 8) + "日 ";
        } else {
            timeNew = timeNew + year.substring(6, 8) + "日 ";
        }

        timeNew = timeNew + year.substring(8, 10) + ":" + year.substring(10, 12) + ":" + year.substring(12, 14);
        return timeNew;
    }

    // 2017/07/24，获取格式化时间
    public static String getTimeSpritYearMonthDay() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String dateStr = sdf.format(date);
        return dateStr;
    }

    //13:03-13:04，获取起始时分与加上指定秒数后的时分
    public static String getTimeSlot(String timestamp, int minute) {
        // The int argument is added to the seconds field and the carry flows into minutes and
        // hours, but only hour and minute are printed. For example, "20171129130355" with 10 gives
        // seconds 65, which carries 1 into the minutes, so the result is "13:03-13:04".
        String fenTimeHour = timestamp.substring(8, 10);
        String fenTimeminute = timestamp.substring(10, 12);
        String fenTimeSecond = timestamp.substring(12, 14);
        int hour = Integer.parseInt(fenTimeHour);
        int min = Integer.parseInt(fenTimeminute);
        int sec = Integer.parseInt(fenTimeSecond);

        sec = sec + minute;
        if (sec >= 60) {
            min = min + sec / 60;
            if (min >= 60) {
                hour = hour + min / 60;
                // Minutes keep only the remainder after whole hours are carried into hour, and
                // hour wraps at 24, so 23:59:00 plus 60 reads "23:59-00:00".
                min = min - (min / 60 * 60);
                if (hour >= 24) {
                    hour = hour - (hour / 24 * 24);
                }
            }
        }

        String fenTimeStr = "";
        if (hour < 10) {
            // The start of the range reuses the original substrings; only the end is rebuilt from
            // the ints and zero-padded.
            fenTimeStr = fenTimeHour + ":" + fenTimeminute + "-" + "0" + hour + ":";
        } else {
            fenTimeStr = fenTimeHour + ":" + fenTimeminute + "-" + hour + ":";
        }
        if (min < 10) {
            fenTimeStr = fenTimeStr + "0" + min;
        } else {
            fenTimeStr = fenTimeStr + min;
        }
        return fenTimeStr;
    }

    //13:03:55-13:04:05，获取指定秒后的时间
    public static String getTimeSlotSecond(String timestamp, int second) {
        // Uses the same carry as getTimeSlot but also reduces and prints the seconds, so
        // "20171129130355" with 10 gives "13:03:55-13:04:05".
        String fenTimeHour = timestamp.substring(8, 10);
        String fenTimeminute = timestamp.substring(10, 12);
        String fenTimeSecond = timestamp.substring(12, 14);
        int hour = Integer.parseInt(fenTimeHour);
        int min = Integer.parseInt(fenTimeminute);
        int sec = Integer.parseInt(fenTimeSecond);

        sec = sec + second;
        if (sec >= 60) {
            min = min + sec / 60;
            sec = sec - (sec / 60 * 60);
            if (min >= 60) {
                hour = hour + min / 60;
                min = min - (min / 60 * 60);
                if (hour >= 24) {
                    hour = hour - (hour / 24 * 24);
                }
            }
        }

        String fenTimeStr;
        if (hour < 10) {
            fenTimeStr = fenTimeHour + ":" + fenTimeminute + ":" + fenTimeSecond + "-" + "0" + hour + ":";
        } else {
            // "+ +hour" applies unary plus to hour, so it still concatenates as a number.
            fenTimeStr = fenTimeHour + ":" + fenTimeminute + ":" + fenTimeSecond + "-" + +hour + ":";
        }

        if (min < 10) {
            fenTimeStr = fenTimeStr + "0" + min;
        } else {
            fenTimeStr = fenTimeStr + min;
        }

        if (sec < 10) {
            fenTimeStr = fenTimeStr + ":" + "0" + sec;
        } else {
            fenTimeStr = fenTimeStr + ":" + sec;
        }
        return fenTimeStr;
    }

    //2011年01月26日，获取格式化出生日期
    public static String getBirthYearMonthDay(String birth) {
        String time = birth.substring(0, 4) + "年" +
                birth.substring(4, 6) + "月" +
                birth.substring(6, 8) + "日";
        return time;
    }

    //获取年：2011-01-26字符串中
    public static int getYearByBirth(String birth) {
        // Birth strings in this group use the dashed yyyy-MM-dd form, which is why the month and
        // day offsets below are 5 and 8.
        String str = birth.substring(0, 4);
        int year = Integer.parseInt(str);
        return year;
    }

    //获取月
    public static int getMonthByBirth(String birth) {
        String str = birth.substring(5, 7);
        int month = Integer.parseInt(str);
        return month;
    }

    //获取日
    public static int getDayByBirth(String birth) {
        String str = birth.substring(8, 10);
        int day = Integer.parseInt(str);
        return day;
    }

    //获取年月日
    public static String getYearMonthDayBirth(String birth) {
        // For example, "2011-01-26" becomes "20110126".
        String year = birth.substring(0, 4);
        String month = birth.substring(5, 7);
        String day = birth.substring(8, 10);
        String yearMonth = year + month + day;
        return yearMonth;
    }

    // 获取两位数字月和日
    public static String getZeroNum(int num) {
        String numStr = "";
        // Pads values up to 9 with a leading "0" and returns 10 and above as they are: 7 gives
        // "07", 12 gives "12".
        if (num <= 9) {
            numStr = "0" + num;
        } else {
            numStr = num + "";
        }
        return numStr;
    }

    public static String getSportTime(String time) {
        // For example, "20171129" gives "11/29".
        String month =
                time.substring(4, 6) + "/" +
                        time.substring(6, 8);
        return month;
    }

    public static String unixTimeStamp2Date(long timeStamp) {
        String format = "yyyy年MM月dd日HH:mm:ss";
        // The argument is in Unix seconds; multiplying by 1000 gives the milliseconds that Date
        // expects.
        return new SimpleDateFormat(format).format(new Date(timeStamp * 1000));
    }

    public static String getTimeByMinute(int minute) {
        // Treats the argument as a count of seconds. m2 is the minutes within the hour and m3 the
        // whole hours, and the remainder below a minute is not shown: 3700 gives "1时1分" and 125
        // gives "2分".
        int second = minute % 60;
        minute = minute / 60;
        int m2 = minute % 60;
        int m3 = minute / 60;
        String s;
        if (m3 != 0) {
            s = m3 + "时" + m2 + "分" ;
        } else {
            s = m2 + "分" ;
        }
        return s;
    }

    public static String getTimeBySecond(int second) {
        // For example, 3725 gives "1时2分5秒", 125 gives "2分5秒" and 5 gives "5秒". Zero minutes are
        // still printed when there are hours.
        int s = second % 60;
        second = second / 60;
        int m2 = second % 60;
        int m3 = second / 60;
        String ret;
        if (m3 != 0) {
            ret = m3 + "时" + m2 + "分" + s + "秒";
        } else if (m2 != 0) {
            ret = m2 + "分" + s + "秒";
        } else {
            ret = s + "秒";
        }
        return ret;
    }

    //根据年月日获取时间毫秒数
    public static long getTimeInMillisByDate(String date) {

        // Fields are read from fixed positions of yyyyMMddHHmmss and rejoined without padding,
        // which SimpleDateFormat still parses. The result is milliseconds in the default time
        // zone, or 0 if parsing fails.
        int year = Integer.valueOf(date.substring(0, 4));
        int month = Integer.valueOf(date.substring(4, 6));
        int day = Integer.valueOf(date.substring(6, 8));
        int hour = Integer.valueOf(date.substring(8, 10));
        int minute = Integer.valueOf(date.substring(10, 12));
        int second = Integer.valueOf(date.substring(12, 14));

        long times = 0l;
        //设置时间
        try {
            String timeStr = year + "-" + month + "-" + day + " " + hour + "-" + minute + "-" + second;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Date d2 = sdf.parse(timeStr);
            times = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    //根据毫秒数获取时间
    public static String getDateByTimeInMillis(long time) {

        Date date = new Date(time);

        // Formats only the time of day in the default time zone, so durations of 24 hours or more
        // wrap around.
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分ss秒");
        String str = sdf.format(date);
        return str;
    }

    public static int getHour(String content) {
        // Expects a two-digit hour before the first colon: "08:30" gives 8 and "13:05" gives 13.
        String[] split = content.split(":");
        String hour = split[0];
        int hours;
        if ("0".equals(hour.substring(0, 1))) {
            hours = Integer.valueOf(hour.substring(1, 2));
        } else {
            hours = Integer.valueOf(hour.substring(0, 2));
        }
        return hours;
    }

    //根据日期获取时间毫秒数：2019-01-04T10:42:38.156+00:00
    public static long getCurrentTimeMillisByDate(String date) {

        // Splits a string such as "2019-01-04T10:42:38.156+00:00" into fields and drops the
        // fraction and the offset. The rest is parsed as local time in the device's default zone,
        // giving 2019-01-04 10:42:38 local.
        String[] split = date.split("T");
        String[] split1 = split[0].split("-");
        String year = split1[0];
        String month = split1[1];
        String day = split1[2];
        String[] split2 = split[1].split(":");
        String hour = split2[0];
        String minute = split2[1];
        String[] split3 = split2[2].split("\\.");
        String second = split3[0];

        long times = 0l;
        //设置时间
        try {
            String timeStr = year + "-" + month + "-" + day + " " + hour + "-" + minute + "-" + second ;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            Date d2 = sdf.parse(timeStr);
            times = d2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    /*日期转换
    * 输入2019-06-04T00:00:00.000+00:00输出2019年06月04日 00:00:00
    * */
    public static String getDateTransform(String date) {
        // Malformed input, such as a missing "T" or too few fields, is caught here, so the method
        // returns an empty string.
        String dateNew = "";
        try {
            String[] split = date.split("T");
            String[] split1 = split[0].split("-");
            String year = split1[0];
            String month = split1[1];
            String day = split1[2];

            String[] split2 = split[1].split(":");
            String hour = split2[0];
            String minute = split2[1];
            String[] split3 = split2[2].split("\\.");
            String second = split3[0];

            dateNew = year + "年" + month + "月" + day + "日 "+hour+":"+minute+":"+second;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    public static String getDateTransform_00(String date) {
        // Parses the same way as getDateTransform but leaves out the year:
        // "2019-06-04T00:00:00.000+00:00" gives "06月04日 00:00:00".
        String dateNew = "";
        try {
            String[] split = date.split("T");
            String[] split1 = split[0].split("-");
            String year = split1[0];
            String month = split1[1];
            String day = split1[2];

            String[] split2 = split[1].split(":");
            String hour = split2[0];
            String minute = split2[1];
            String[] split3 = split2[2].split("\\.");
            String second = split3[0];

            dateNew = month + "月" + day + "日 "+hour+":"+minute+":"+second;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateNew;
    }

    /*
    * 获取结束日期
    * */
    public static String daysOfEnd(long lastTimeEndStamp,int daysTotal){
        try {
            // The end date is the current time plus daysTotal days: one day for tomorrow plus
            // daysTotal−1 more. For example, daysTotal 3 on 1 March gives "03月04日". The 24L keeps
            // the second product in long arithmetic.
            long lastDate = System.currentTimeMillis() + 24*60*60*1000 + ((daysTotal-1) * 24L*60*60*1000);
            String stringDate = new SimpleDateFormat("MM月dd日").format(lastDate);
            return stringDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
    * 获取开始日期
    * */
    public static String daysOfStart(long lastTimeEndStamp){
        try {
            // Returns tomorrow's date as MM月dd日, worked out from the current time.
            long lastDate = System.currentTimeMillis() + 24*60*60*1000;
            String stringDate = new SimpleDateFormat("MM月dd日").format(lastDate);
            return stringDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
    * 获取时间段：月日--月日
    * */
    public static String daysOfStartAndEnd(int dayCount){
        String startTime = null;
        String endTime = null;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            // The start is today and the end is dayCount days later, so 7 on 1 March gives
            // "03月01日--03月08日". If either value is never assigned, it prints as "null".
            startTime = simpleDateFormat.format(System.currentTimeMillis());

            long timeTonowLong = System.currentTimeMillis();
            long esbdTimes = dayCount * 24L * 60 * 60 * 1000;
            long lastDate = timeTonowLong + esbdTimes;
            endTime = simpleDateFormat.format(lastDate);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String ret = startTime+"--"+endTime;
        return ret;
    }


    public static String geTimeCount(int time) {
        // Indexes 0 to 3 map to "0005", "0510", "1015" and "1520"; any other index keeps "2000".
        String timeCount = "2000";
        switch (time){
            case 0:
                timeCount="0005";
                break;
            case 1:
                timeCount="0510";
                break;
            case 2:
                timeCount="1015";
                break;
            case 3:
                timeCount="1520";
                break;
        }
        return timeCount;
    }

    //根据当前时间获取对应的时间段
    public static int getCountTime(int time) {
        // Sorts values into buckets of five: 12 falls in 10 to 14 and returns 2. Values below 0,
        // or 20 and above, return 4, which geTimeCount turns into "2000".
        int timeCount = 4;
        if(0 <=time&&time<5){
            timeCount = 0;  //"0005"
        }
        else if(5<=time&&time<10){
            timeCount = 1; //"0510"
        }
        else if(10<=time&&time<15){
            timeCount = 2; //"1015"
        }
        else if(15<=time&&time<20){
            timeCount = 3; //"1520"
        }
        return timeCount;
    }

    //根据当前时间获取对应的时间段
    public static String getSectionTime(int time) {
        // Does getCountTime and geTimeCount in one step: 12 gives "1015" and 20 gives "2000".
        String timeCount = "2000";
        if(0 <=time&&time<5){
            timeCount = "0005";
        }
        else if(5<=time&&time<10){
            timeCount = "0510";
        }
        else if(10<=time&&time<15){
            timeCount = "1015";
        }
        else if(15<=time&&time<20){
            timeCount = "1520";
        }
        return timeCount;
    }
}
