/*
 * Mutable holder for an absolute date and time, filled field by field through plain setters and
 * carried in PlayBackParams as the playback start and end.
 */
package com.dalsabex.mcrsdk.rtsp;

/**
 * RTSP 回放用的绝对时间，月份为 1-12
 */
public class ABS_TIME {
    private int year;
    /**
     * No range check is done here; any int is stored as given.
     */
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
