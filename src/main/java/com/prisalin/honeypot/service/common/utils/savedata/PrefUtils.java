/*
 * Typed get and set helpers over SaveDataUtils, which stores only strings. Numbers and booleans
 * are written with toString and parsed back on read, and objects go through Gson JSON. Each getter
 * returns its default only when the stored string is null, meaning the key is absent or the read
 * failed.
 */
package com.prisalin.honeypot.service.common.utils.savedata;

import android.content.Context;

import com.prisalin.honeypot.service.common.utils.baseutils.GsonUtils;

/**
 * 数据存储
 */
public class PrefUtils {
    public static final String THIS_FILE = "PrefUtils";

    //字符串
    public static String getString(Context context, String key, String defValue) {
        String value = SaveDataUtils.getStringByKey(context, key);
        if (value != null) {
            return value;
        }
        return defValue;
    }

    public static void setString (Context context, String key, String value) {
        SaveDataUtils.putStringByKey(context, key, value);
    }

    //boolean
    public static boolean getBoolean(Context context, String key, boolean defvalue) {
        String value = SaveDataUtils.getStringByKey(context, key);
        if (value != null) {
            // Boolean.valueOf gives true only for "true" in any case; any other stored text, such
            // as "1", reads as false instead of the default.
            return Boolean.valueOf(value);
        }
        return defvalue;
    }

    public static void setBoolean(Context context, String Key, boolean value) {
        SaveDataUtils.putStringByKey(context, Key, Boolean.toString(value));
    }

    // clear
    public static void clearPref(Context ctx) {
        SaveDataUtils.clearData(ctx);
    }

    //long
    public static Long getLong(Context context, String key, long defValue) {
        String value = SaveDataUtils.getStringByKey(context, key);
        if (value != null) {
            // Stored text that is not a number, for example a key written with setString as "abc",
            // throws NumberFormatException.
            return Long.valueOf(value);
        }
        return defValue;
    }

    public static void setLong(Context context, String key, long value) {
        SaveDataUtils.putStringByKey(context, key, Long.toString(value));
    }

    //int
    public static int getInt(Context context, String key, int defValue) {
        String value = SaveDataUtils.getStringByKey(context, key);
        if (value != null) {
            // A value written by setLong beyond int range, such as 5000000000, cannot be parsed
            // here and throws NumberFormatException.
            return Integer.valueOf(value);
        }
        return defValue;
    }

    public static void setInt(Context context, String key, int value) {
        SaveDataUtils.putStringByKey(context, key, Integer.toString(value));
    }

    //保存对象转为json字符串
    public static void setObject(Context context, String key, Object value) {
        if (value != null) {
            setString(context, key, GsonUtils.Bean2Json(value));
        }  else {
            // A null object is passed on as a null value instead of removing the key.
            setString(context, key, null);
        }
    }

    //获取对象
    public static <T> T getObject(Context context, String key, Class<T> clazz) {
        String value = getString(context, key, null);
        if (value == null) {
            return null;
        } else {
            return GsonUtils.json2Bean(value, clazz);
        }
    }
}
