/*
 * Eager singleton around the Bugly SDK; initBuglyApp must run before doUpdateNow, because upgrade
 * checks go through the initialized SDK.
 */
package com.prisalin.honeypot.service.common.bugly;

import android.app.Application;
import android.content.Context;

import com.prisalin.honeypot.service.common.BuildConfig;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * Bugly 崩溃上报与应用升级
 */
public class BuglyHelper {

    private static final BuglyHelper instance = new BuglyHelper();

    public static BuglyHelper getInstance() {
        return instance;
    }

    public void initBuglyApp(Application application) {
        // The debug flag follows the build type, so debug builds start Bugly in its debug mode.
        Bugly.init(application, Constant.Bugly_Key, BuildConfig.DEBUG);
    }

    /**
     * 检查升级；isManual 为 true 表示用户手动检查
     */
    public void doUpdateNow(Context context, boolean isManual) {
        // Only isManual is forwarded; the context is not used, and the second argument to
        // Beta.checkUpgrade is always false.
        Beta.checkUpgrade(isManual, false);
    }
}
