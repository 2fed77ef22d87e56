/*
 * Small screen helpers: start a screen with or without a result and a transition animation, copy
 * text to the clipboard with a toast, and show or hide a progress dialog. Only BaseMvvmActivity
 * screens have a progress dialog, so for other activities those two calls do nothing.
 */
package zuo.biao.library.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * 打开新界面
     *
     * @param requestCode 小于0时不需要返回结果
     * @param showAnimation false 时不显示切换动画
     */
    public static void toActivity(Activity context, Intent intent, int requestCode, boolean showAnimation) {
        if (context == null || intent == null) {
            return;
        }
        // Negative codes start the screen without a result; 0 and above go through
        // startActivityForResult. For example, -1 starts it plainly, and 5 delivers the result
        // under code 5.
        if (requestCode < 0) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
        if (!showAnimation) {
            // Must follow the start call, because it replaces the transition of the screen just
            // started; 0, 0 means no animation.
            context.overridePendingTransition(0, 0);
        }
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShort(context, "已复制到剪贴板");
    }

    /**
     * 在界面上显示进度框，文字为 stringResId 对应的字符串
     */
    public static void showProgressDialog(Activity activity, int stringResId) {
        if (activity instanceof BaseMvvmActivity) {
            ((BaseMvvmActivity<?, ?>) activity).showProgressDialog(stringResId);
        }
    }

    /**
     * 关闭界面上的进度框
     */
    public static void dismissProgressDialog(Activity activity) {
        if (activity instanceof BaseMvvmActivity) {
            ((BaseMvvmActivity<?, ?>) activity).dismissProgressDialog();
        }
    }
}
