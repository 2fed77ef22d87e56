/*
 * Contract for one camera player, covering live view, playback of recorded segments, local
 * recording and snapshots.
 */
package com.dalsabex.opensdk.play;

import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.dalsabex.opensdk.callback.GetRecordListCallback;

import java.util.Calendar;

/**
 * 播放器：预览、回放、录像、抓图
 */
public interface PlayerI {
    /**
     * Set the surface before startLive or startPlayback; the controls shown report an error when
     * the surface is null.
     */
    void setSurfaceView(SurfaceView surfaceView);

    void startLive();

    void stopLive();

    boolean startRecord(String path, String fileName);

    boolean stopRecord();

    Bitmap capture();

    boolean capture(String path, String fileName);

    /**
     * Segments come back through the callback rather than as a return value, together with this
     * player.
     */
    void getRecordList(Calendar startTime, Calendar stopTime, GetRecordListCallback callback);

    /**
     * startTime 不为 null 时从该时间所在片段播放，否则播放第 index 个片段
     */
    void startPlayback(Calendar startTime, int index);

    void fast();

    void slow();

    /**
     * The two capture forms differ: one returns the image, the other writes a file and reports
     * success.
     */
    void stopPlayback();

    /**
     * 当前回放时间（毫秒），没有时返回 -1
     */
    long getPlayTime();

    void release();
}
