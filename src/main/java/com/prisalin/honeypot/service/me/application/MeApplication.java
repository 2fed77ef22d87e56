/*
 * Application subclass for this module that adds nothing to BaseApplication's startup.
 */
package com.prisalin.honeypot.service.me.application;

import com.prisalin.honeypot.service.common.BaseApplication;

public class MeApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
