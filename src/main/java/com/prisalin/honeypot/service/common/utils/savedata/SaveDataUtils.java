/*
 * Keeps string key/value pairs in rows of a content provider at a fixed URI, each row having a key
 * column and a value column. Reads query the row matching the key. Writes try an update and insert
 * only when no row matched, and clearing deletes every row at that URI. Exceptions are printed and
 * swallowed, so callers see a failure only as null or a boolean.
 */
package com.prisalin.honeypot.service.common.utils.savedata;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class SaveDataUtils {

    public static final String TAG = "SaveDataUtils";

    private static final String URI_CONTENT = "content://com.lll.ebox/savedata";
    private static final String AUTHORITIES = "com.lll.ebox";
    private static final String KEYSS = "keyss";
    private static final String VALUESS = "valuess";
    private static final String SELECTION_RULE = KEYSS + " = ?";

    /**
     * 获取数据
     * @param context
     * @param key
     * @return
     */
    public static String getStringByKey(Context context, String key) {
        Cursor cursor = null;
        try {
            // 获取解析
            ContentResolver resolver = context.getContentResolver();
            // uri
            Uri uri = Uri.parse(URI_CONTENT);
            // query
            cursor = resolver.query(uri, null, SELECTION_RULE, new String[]{key}, null);
        } catch (Exception e) {
            // On failure the cursor stays null, so the method returns null just as for a missing
            // key.
            e.printStackTrace();
            // 出现异常

        }

        // A new cursor sits before the first row, so moveToNext reads only the first matching row;
        // the cursor is closed on both branches.
        if (cursor != null && cursor.moveToNext()) {
            // 获取数值
            @SuppressLint("Range") String strValues = cursor.getString(cursor.getColumnIndex(VALUESS));

            cursor.close();
            return strValues;
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * 写入数据
     * @param context
     * @param key Sharepreference key
     * @param value Sharepreference value
     */
    public static boolean putStringByKey(Context context, String key, String value) {
        // 创建content
        ContentValues values = new ContentValues();
        values.put(KEYSS, key);
        values.put(VALUESS, value);
        long reValue = -1;
        try {
            // 获得解析器
            ContentResolver resolver = context.getContentResolver();
            // 获取uri
            Uri uri = Uri.parse(URI_CONTENT);
            // 更新数据，没有则插入
            reValue = resolver.update(uri, values, SELECTION_RULE, new String[]{key});
            // update returns the number of rows changed; 0 means the key is new, so a row is
            // inserted instead.
            if (reValue == 0) {
                resolver.insert(uri, values);
            } else {
                return reValue != -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after an insert with reValue at 0, giving true whatever the insert did. Also
        // reached after an exception that struck before update returned, leaving -1 and giving
        // false.
        return reValue != -1;
    }

    public static void clearData(Context context) {
        ContentResolver resolver = context.getContentResolver();
        try {
            resolver.delete(Uri.parse(URI_CONTENT), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
