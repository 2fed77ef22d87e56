/*
 * Holds one Handler behind a static accessor and posts callbacks to it. init must run before
 * getInstance, which otherwise returns null.
 */
package com.dalsabex.opensdk.utils;

import android.os.Handler;

public class HandlerInstance {

    private static HandlerInstance ourInstance ;


    public static HandlerInstance getInstance() {
        return ourInstance;
    }

    public static void init() {
        ourInstance = new HandlerInstance();
    }

    private HandlerInstance() {
    }

    /**
     * The no-argument Handler binds to the looper of the thread running init, so runOnMainTread
     * reaches the main thread only when init was called there.
     */
    private Handler handler = new Handler();

    public Handler getHandler() {
        return handler;
    }

    public static interface RunOnMainI{
        public void run();
    }

    public void runOnMainTread(final RunOnMainI runOnMainI){
        if (handler != null){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A null callback is posted but does nothing.
                    if (runOnMainI != null){
                        runOnMainI.run();
                    }
                }
            });
        }
    }
}
