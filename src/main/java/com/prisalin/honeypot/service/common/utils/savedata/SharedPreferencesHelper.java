/*
 * Persists values in one SharedPreferences file through a lazily created singleton that opens the
 * file once, using the context from the first getInstance call. Writes go through one Editor
 * created at startup and reused by every method, each committing synchronously before returning.
 * put chooses the typed setter from the value's runtime class, and getSharedPreference chooses the
 * typed getter from the default's class. putObject and getObjcet store whole objects as Base64
 * text of their Java serialization.
 */
package com.prisalin.honeypot.service.common.utils.savedata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.prisalin.honeypot.service.common.utils.baseutils.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 *  数据持久化
 */
public class SharedPreferencesHelper {

    private static final String SHARED_PREFERENCES_NAME = "GCSharedPreferences";

    private SharedPreferences sharedPreferences = null;
    private SharedPreferences.Editor editor;

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    @SuppressLint("StaticFieldLeak")
    private static volatile SharedPreferencesHelper instance = null;

    private static final String THIS_FILE = "SharedPreferencesHelper";

    /**
     * 初始化SharePreference
     */
    private SharedPreferencesHelper() {
        // Opens the file with MODE_PRIVATE added to the deprecated MODE_MULTI_PROCESS flag and
        // creates the one Editor used by all writes.
        initSharedPreferences(mContext);
    }

    /**
     * 获取实例
     */
    public static SharedPreferencesHelper getInstance(Context context) {
        // Double-checked locking on a volatile field builds the instance once; contexts passed
        // after that are ignored.
        if (instance == null) {
            synchronized (SharedPreferencesHelper.class) {
                if (instance == null) {
                    // Must be set before the constructor runs, because the constructor reads this
                    // static field rather than taking a parameter.
                    mContext = context;
                    instance = new SharedPreferencesHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SharedPreference
     */
    @SuppressLint("ApplySharedPref")
    @SuppressWarnings({"deprecation", "WrongConstant"})
    private void initSharedPreferences(Context context) {
        // 获取SharedPreferences
        sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME,
                Context.MODE_MULTI_PROCESS + Context.MODE_PRIVATE);
        // 获取Editor
        editor = sharedPreferences.edit();
    }

    /**
     * 存入数据
     * @param key
     * @param value
     */
    @SuppressLint("ApplySharedPref")
    public void put(String key, Object value) {
        // Null is logged and skipped, so an existing value under the key stays unchanged.
        if (value == null) {
            Logger.E(THIS_FILE, "不能存储null：" + value);
            return;
        }
        // Types other than String, Integer, Boolean, Float and Long fall through to toString, so a
        // Double 1.5 is stored as the string "1.5" and must be read with a String default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if(value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // 其余类型转化为String存储
            editor.putString(key, value.toString());
        }
        // 提交更新
        editor.commit();
    }

    /**
     * 获取存取的数据
     * @param key
     * @param defValues
     * @return
     */
    public Object getSharedPreference(String key, Object defValues) {
        // The default's class picks the getter, so reading must use the type that was written; a
        // key stored with put(key, 5) and read with a String default throws ClassCastException. A
        // null default, or one of another class, reads a string with null as fallback.
        if (defValues instanceof String) {
            return sharedPreferences.getString(key, (String) defValues);
        } else if (defValues instanceof Integer){
            return sharedPreferences.getInt(key, (Integer) defValues);
        } else if (defValues instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defValues);
        } else if (defValues instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defValues);
        } else if (defValues instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defValues);
        } else {
            return sharedPreferences.getString(key, null);
        }
    }

    /**
     * 存储实体类
     * @param key
     * @param object
     */
    @SuppressLint("ApplySharedPref")
    public void putObject(String key, Object object) {
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The object and everything it references must be Serializable; otherwise writeObject
        // throws an IOException, which is printed and nothing is stored.
        try {
            // 创建字节对象输出流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 写入JavaBean
            oos.writeObject(object);
            // 将对象序列化为string
            String objectValues = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            // 保存该string
            editor.putString(key, objectValues);
            // 提交更新
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取存储的实体类
     * @param key
     * @return
     */
    public Object getObjcet(String key) {
        // 获取存储的string
        String personBase64 = sharedPreferences.getString(key, null);
        // 判断
        if (personBase64 != null) {
            // 将String转化为二进制缓存
            byte[] personByte = Base64.decode(personBase64.getBytes(), Base64.DEFAULT);
            // 创建字节输入流
            ByteArrayInputStream bais = new ByteArrayInputStream(personByte);
            // Undecodable data or a class that cannot be loaded throws here and yields null, the
            // same result as a missing key.
            try {
                // 返回存储的对象
                return new ObjectInputStream(bais).readObject();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * 根据key删除数据
     * @param key
     */
    @SuppressLint("ApplySharedPref")
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 清除所有的存储
     */
    @SuppressLint("ApplySharedPref")
    public void clear() {
        // Removes every key in this file only, not data kept through SaveDataUtils.
        editor.clear();
        editor.commit();
    }

    /**
     * 查找是否存在该key对应的值
     * @param key
     * @return boolean
     */
    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * 获取全部的存储数据
     * @return
     */
    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }
}
