/*
 * Mutable pair of Calendar bounds for one recorded segment, as delivered to GetRecordListCallback.
 */
package com.dalsabex.opensdk.bean;

import java.util.Calendar;

/**
 * 一段录像的起止时间
 */
public class RecordTime {
    private Calendar startTime;
    private Calendar endTime;

    public RecordTime() {
    }

    /**
     * Stores the given Calendar objects without copying them, so later changes to them show
     * through the getters.
     */
    public RecordTime(Calendar startTime, Calendar endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    /**
     * Both getters return null for an instance made with the empty constructor and never set.
     */
    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }
}
