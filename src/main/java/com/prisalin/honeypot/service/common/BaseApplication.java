package com.prisalin.honeypot.service.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 应用基类：保存全局实例并初始化路由
 */
public class BaseApplication extends Application {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Loads the ARouter$$Root/Group tables so every "/group/..." path can be navigated.
        ARouter.init(this);
    }
}
