package com.dalsabex.opensdk.play.control;

/**
 * 回放消息回调：1007 开始，1018 停止，1000/1006 失败
 */
public interface PlayBackCallBack {
    void onMessageCallback(int what);
}
