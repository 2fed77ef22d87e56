package com.dalsabex.opensdk.play;

/**
 * 播放状态回调，type 为 PlayerCode 中的值
 */
public interface PlayCallBack {
    void playCall(int type, int code);
}
