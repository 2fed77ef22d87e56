/*
 * Reads the current display width in pixels from the context's resources.
 */
package zuo.biao.library.util;

import android.content.Context;

/**
 * 屏幕相关工具类
 */
public class ScreenUtil {

    /**
     * 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
