/*
 * Marks one view as selected and clears the others, as for a tab bar, and converts dp to pixels
 * through DensityUtils.
 */
package com.prisalin.honeypot.service.common.utils;

import android.content.Context;
import android.view.View;

/**
 * 控件工具类
 */
public class ViewUtils {

    /**
     * 第一个控件设为选中，其余控件设为未选中（底部导航切换）
     */
    public static void setViewSelected(View selected, View... others) {
        // With no other views passed, only this view changes.
        selected.setSelected(true);
        for (View view : others) {
            view.setSelected(false);
        }
    }

    public static int dip2px(Context context, float dip) {
        return DensityUtils.dp2px(context, dip);
    }
}
