/*
 * Opens the system dialer with the number filled in through ACTION_DIAL, and the user still has to
 * press call.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话工具类
 */
public class PhoneUtils {

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }
}
