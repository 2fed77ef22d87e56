/*
 * Application subclass whose onCreate only runs BaseApplication's startup.
 */
package com.prisalin.honeypot.service.parcel.application;

import com.prisalin.honeypot.service.common.BaseApplication;

public class ParcelApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }


}
