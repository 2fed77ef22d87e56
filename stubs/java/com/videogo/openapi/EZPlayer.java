// Stand-in for the EZVIZ open SDK (com.videogo), which no registry serves: a camera player with no stream. It
// reports start (102 live, 205 playback) and stop (133, 221) to its handler; no frame, so nothing to capture or
// record.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class EZPlayer {

    private Handler mHandler;
    private Calendar mPlaybackStart;
    private long mPlaybackStartedAt;

    EZPlayer() {
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public boolean startRealPlay() {
        return report(102);
    }

    public boolean stopRealPlay() {
        return report(133);
    }

    public boolean startPlayback(Calendar start, Calendar stop) {
        mPlaybackStart = (Calendar) start.clone();
        mPlaybackStartedAt = SystemClock.elapsedRealtime();
        return report(205);
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean stopPlayback() {
        mPlaybackStart = null;
        return report(221);
    }

    /** Time shown in the picture during playback: where it started plus the time played since. */
    public Calendar getOSDTime() {
        if (mPlaybackStart == null) {
            return null;
        }
        Calendar time = (Calendar) mPlaybackStart.clone();
        time.setTimeInMillis(time.getTimeInMillis() + SystemClock.elapsedRealtime() - mPlaybackStartedAt);
        return time;
    }

    public long getStreamFlow() {
        return 0;
    }

    public boolean startLocalRecordWithFile(String path) {
        return false;
    }

    public boolean stopLocalRecord() {
        return false;
    }

    public Bitmap capturePicture() {
        return null;
    }

    public void release() {
        mHandler = null;
    }

    private boolean report(int what) {
        if (mHandler != null) {
            mHandler.obtainMessage(what, 0, 0).sendToTarget();
        }
        return true;
    }
}
