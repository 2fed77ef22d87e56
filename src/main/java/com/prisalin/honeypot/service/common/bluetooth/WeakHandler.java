/*
 * Both constructors bind the Handler to the main Looper, so messages and any callback given here
 * run on the UI thread.
 */
package com.prisalin.honeypot.service.common.bluetooth;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler：静态类，不持有外部类引用；可在任意线程创建，消息都在主线程处理
 */
public class WeakHandler extends Handler {

    public WeakHandler() {
        super(Looper.getMainLooper());
    }

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }
}
