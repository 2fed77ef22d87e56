package com.prisalin.honeypot.service.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 防抖：同一调用处在间隔内再次调用 check() 返回 true，本次操作应丢弃
 */
public class AntiShake {

    private static final long INTERVAL = 500;
    private static final AntiShake instance = new AntiShake();
    private final Map<String, Long> lastTimes = new HashMap<>();

    public static AntiShake getInstance() {
        return instance;
    }

    public synchronized boolean check() {
        // The caller's frame (class, method and line) keys the last time, so different buttons do
        // not block each other.
        String key = new Throwable().getStackTrace()[1].toString();
        long now = System.currentTimeMillis();
        Long last = lastTimes.get(key);
        if (last != null && now - last < INTERVAL) {
            return true;
        }
        lastTimes.put(key, now);
        return false;
    }
}
