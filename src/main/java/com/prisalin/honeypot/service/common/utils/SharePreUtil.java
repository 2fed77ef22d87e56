/*
 * Reads and writes string and boolean settings in one private SharedPreferences file, share_data,
 * which is fetched again through the given context on every call.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地设置（扫描方式、货架、层、搜索条件等）
 */
public class SharePreUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
