/*
 * Integer constants shared by the error callbacks and PlayCallBack: 1 to 4 are general errors, 11
 * to 13 are live-view states, and 21 to 23 are playback states.
 */
package com.dalsabex.opensdk.play;

/**
 * 错误码与播放状态
 */
public class PlayerCode {
    public static final int ERROR = 1;
    public static final int HTTP_ERROR = 2;
    public static final int HEART_ERROR = 3;
    public static final int NOT_SUPPORT = 4;

    public static final int REALPLEY_START = 11;
    public static final int REALPLEY_ERROR = 12;
    public static final int REALPLEY_STOP = 13;

    public static final int BACKPLAY_START = 21;
    public static final int BACKPLAY_ERROR = 22;
    public static final int BACKPLAY_STOP = 23;
}
