/*
 * Thin static wrappers over android.util.Log. Each writes only while isDebug is true. One-argument
 * forms log under the fixed tag "Logger", and two-argument forms use the caller's tag. E and e
 * both write at error level. The private constructor and getInstanceDC form a lazily created
 * singleton, although no logging method needs an instance.
 */
package com.prisalin.honeypot.service.common.utils.baseutils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * log日志工具类
 */
public class Logger {

    private static final String THIS_FILE = "Logger";//log 标签

    /**
     * Every output method checks this flag first, and nothing in this class assigns it after
     * initialization.
     */
    private static boolean isDebug = true;

    private static Logger instance; //单例

    /**
     * 禁止实例化
     */
    private Logger() {
        // All members are static; once the singleton exists, further construction is refused even through reflection.
        if (instance != null) {
            throw new UnsupportedOperationException("cannot be instantiated");
        }
    }

    /**
     * 单例实例
     */
    public static Logger getInstanceDC() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }


    /**
     * 判断应用是否为debug模式
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests only the FLAG_DEBUGGABLE bit of the manifest flags. Any exception, such as a
            // null context, falls through to false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * @param tag  标识
     * @param info 错误信息
     */
    public static void E(String tag, String info) {
        if (isDebug) {
            Log.e(tag, info);
        }
    }


    public static void E(String info) {
        if (isDebug) {
            Log.e(THIS_FILE, info);
        }
    }


    /**
     * 输出Log日志函数
     */
    public static void i(String message) {
        if (isDebug) {
            Log.i(THIS_FILE, message);
        }
    }

    public static void d(String message) {
        if (isDebug) {
            Log.d(THIS_FILE, message);
        }
    }

    public static void e(String message) {
        if (isDebug) {
            Log.e(THIS_FILE, message);
        }
    }

    public static void e(boolean flag) {
        if (isDebug) {
            Log.e(THIS_FILE, String.valueOf(flag));
        }
    }

    public static void v(String message) {
        if (isDebug) {
            Log.v(THIS_FILE, message);
        }
    }

    public static void i(String TAG, String message) {
        if (isDebug) {
            Log.i(TAG, message);
        }
    }

    public static void d(String TAG, String message) {
        if (isDebug) {
            Log.d(TAG, message);
        }
    }

    public static void e(String TAG, String message) {
        if (isDebug) {
            Log.e(TAG, message);
        }
    }

    public static void v(String TAG, String message) {
        if (isDebug) {
            Log.v(TAG, message);
        }
    }


}
