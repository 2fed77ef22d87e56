// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: one recording on a camera.
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {

    private Calendar startTime;
    private Calendar stopTime;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }
}
