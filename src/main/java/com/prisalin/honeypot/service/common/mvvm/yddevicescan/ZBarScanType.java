/*
 * Pairs each scan mode with two fixed flags, isCurrent and isFull, set through the constructor and
 * read through getters; no constant has both false.
 */
package com.prisalin.honeypot.service.common.mvvm.yddevicescan;

public enum ZBarScanType {
    Scan_InCurrent_FULL(true,true),Scan_ToOther_FULL(false,true),Scan_InCurrent_HALF(true,false);

    private boolean isCurrent = false;
    private boolean isFull = false;

    ZBarScanType(boolean isCurrent ,boolean isFull){
        this.isCurrent = isCurrent;
        this.isFull = isFull;
    }

    public boolean isCurrent() {
        return isCurrent;
    }
    public boolean isFull() {
        return isFull;
    }

}
