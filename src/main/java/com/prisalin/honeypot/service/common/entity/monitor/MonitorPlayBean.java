/*
 * Holds one playback position record: an index and four long time values, set together by the
 * constructor and exposed through plain getters and setters.
 */
package com.prisalin.honeypot.service.common.entity.monitor;

public class MonitorPlayBean {
    /**
     * Values are stored exactly as given. Nothing checks that playBegin comes before playEnd or
     * that nowPlayTime falls between them, so any such ordering is left to the caller.
     */
    public MonitorPlayBean(int index, long playTime, long playBegin, long playEnd, long nowPlayTime) {
        this.index = index;
        this.playTime = playTime;
        this.playBegin = playBegin;
        this.playEnd = playEnd;
        this.nowPlayTime = nowPlayTime;
    }

    private int index;
    private long playTime;
    private long playBegin;
    private long playEnd;
    private long nowPlayTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public long getPlayBegin() {
        return playBegin;
    }

    public void setPlayBegin(long playBegin) {
        this.playBegin = playBegin;
    }

    public long getPlayEnd() {
        return playEnd;
    }

    public void setPlayEnd(long playEnd) {
        this.playEnd = playEnd;
    }

    public long getNowPlayTime() {
        return nowPlayTime;
    }

    public void setNowPlayTime(long nowPlayTime) {
        this.nowPlayTime = nowPlayTime;
    }
}
