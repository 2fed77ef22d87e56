/*
 * Shows a short toast from either text or a string resource id; both overloads show it at once
 * with LENGTH_SHORT.
 */
package com.prisalin.honeypot.service.common.utils.baseutils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
