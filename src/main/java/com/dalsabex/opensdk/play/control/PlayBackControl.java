package com.dalsabex.opensdk.play.control;

import android.text.TextUtils;

import org.MediaPlayer.PlayM4.Player;

/**
 * Stand-in for the RTSP playback control, whose streaming and decoding are done by a native player
 * that is not here. It keeps the state (0 idle, 2 playing, 3 stopped) and reports start/stop/error
 * through PlayBackCallBack; it shows no picture, has no play time, records and captures nothing.
 */
public class PlayBackControl {

    public static final int PLAYBACK_INIT = 0;
    public static final int PLAYBACK_PLAY = 2;
    public static final int PLAYBACK_RELEASE = 3;

    private PlayBackCallBack playBackCallBack;
    private int playBackState = PLAYBACK_INIT;

    public void setPlayBackCallBack(PlayBackCallBack playBackCallBack) {
        this.playBackCallBack = playBackCallBack;
    }

    public int getPlayBackState() {
        return playBackState;
    }

    public void startPlayBack(PlayBackParams params) {
        if (params == null || TextUtils.isEmpty(params.url) || params.surfaceView == null) {
            send(1000);
            return;
        }
        playBackState = PLAYBACK_PLAY;
        send(1007);
    }

    public void stopPlayBack() {
        playBackState = PLAYBACK_RELEASE;
        send(1018);
    }

    public void fast() {
    }

    public void slow() {
    }

    /**
     * 本次取流的流量
     */
    public long getStreamRate() {
        return 0;
    }

    /**
     * 当前回放到的时间，没有画面时为 null
     */
    public Player.MPSystemTime getCurrentPlayBackTime() {
        return null;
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
        if (playBackCallBack != null) {
            playBackCallBack.onMessageCallback(what);
        }
    }
}
