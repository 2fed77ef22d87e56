/*
 * Application class for the warehouse module, whose onCreate only runs BaseApplication's startup.
 */
package com.prisalin.honeypot.service.warehouse.application;

import com.prisalin.honeypot.service.common.BaseApplication;

public class WarehouseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
