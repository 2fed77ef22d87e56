/*
 * Sets up the application at process start: the base application's own setup runs first, then the
 * Bugly helper, custom-fragment support in AutoSize, and the zuo.biao library base, in that order.
 */
package com.prisalin.honeypot.service;

import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.bugly.BuglyHelper;

import me.jessyan.autosize.AutoSizeConfig;

public class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BuglyHelper.getInstance().initBuglyApp(this);
        AutoSizeConfig.getInstance().setCustomFragment(true);

        zuo.biao.library.base.BaseApplication.init(this);
    }
}
