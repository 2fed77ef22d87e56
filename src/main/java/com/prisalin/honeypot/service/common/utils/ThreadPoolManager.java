/*
 * A single process-wide executor for background work, created eagerly when the class loads.
 */
package com.prisalin.honeypot.service.common.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager instance = new ThreadPoolManager();
    /**
     * A cached pool starts a new thread whenever no idle thread is free and has no upper limit, so
     * long tasks running at once each get a thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
