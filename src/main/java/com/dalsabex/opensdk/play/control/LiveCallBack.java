package com.dalsabex.opensdk.play.control;

/**
 * 预览消息回调：10002 开始，10003 停止，10001/10004/10005/10006/10014 失败
 */
public interface LiveCallBack {
    void onMessageCallback(int what);
}
