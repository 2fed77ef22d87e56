/*
 * Converts dp to pixels and rounds to the nearest integer: 10 dp at density 2.75 gives 27.5, plus
 * 0.5, cast to 28.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
