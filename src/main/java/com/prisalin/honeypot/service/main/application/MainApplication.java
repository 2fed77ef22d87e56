/*
 * Subclass of the shared base application whose onCreate only delegates to the base class.
 */
package com.prisalin.honeypot.service.main.application;

import com.prisalin.honeypot.service.common.BaseApplication;

public class MainApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }


}
