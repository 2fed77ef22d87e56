/*
 * Chooses between prompting the user to press again and exiting, based on the time since the last
 * recorded press, which is kept in one static field shared by all callers.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;

/**
 * 两次返回退出程序
 */
public class ClickUtils {

    private static long lastClickTime;

    public interface OnClick2ExitListener {
        /**
         * 第一次点击：提示再按一次
         */
        void onRetry();

        /**
         * 间隔内第二次点击：退出
         */
        void onExit();
    }

    public static void exitBy2Click(Context context, long interval, OnClick2ExitListener listener) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            // Resetting to 0 makes the next press start a new pair instead of exiting again. For
            // example, with an interval of 2000, presses at t and t+1500 exit.
            lastClickTime = 0;
            listener.onExit();
        } else {
            lastClickTime = now;
            listener.onRetry();
        }
    }
}
