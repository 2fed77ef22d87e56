package com.dalsabex.opensdk.play.control;

import android.text.TextUtils;
import android.view.SurfaceView;

/**
 * Stand-in for the RTSP live-view control, whose streaming and decoding are done by a native
 * player that is not here. It keeps the state (0 idle, 2 playing) and reports start/stop/error
 * through LiveCallBack; it shows no picture, records nothing and captures nothing.
 */
public class LiveControl {

    public static final int LIVE_INIT = 0;
    public static final int LIVE_PLAY = 2;

    private LiveCallBack liveCallBack;
    private String url;
    private int liveState = LIVE_INIT;

    public void setLiveCallBack(LiveCallBack liveCallBack) {
        this.liveCallBack = liveCallBack;
    }

    public void setLiveParams(String url, String name, String password) {
        this.url = url;
    }

    public int getLiveState() {
        return liveState;
    }

    public void startLive(SurfaceView surfaceView) {
        if (TextUtils.isEmpty(url) || surfaceView == null) {
            send(10001);
            return;
        }
        liveState = LIVE_PLAY;
        send(10002);
    }

    public void stop() {
        liveState = LIVE_INIT;
        send(10003);
    }

    /**
     * 本次取流的流量
     */
    public long getStreamRate() {
        return 0;
    }

    public boolean startRecord(String path, String fileName) {
        return false;
    }

    public void stopRecord() {
    }

    public boolean capture(String path, String fileName) {
        return false;
    }

    private void send(int what) {
        if (liveCallBack != null) {
            liveCallBack.onMessageCallback(what);
        }
    }
}
