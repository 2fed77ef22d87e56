/*
 * Builds an AlertDialog whose message has the detail added on a new line, so message "A" with
 * detail "B" gives "A\nB", which AlertDialog shows as two lines; a null, empty or blank detail
 * leaves the message unchanged.
 */
package zuo.biao.library.ui;

import android.content.Context;

import zuo.biao.library.util.StringUtil;

/**
 * 带补充说明的提示弹窗，补充说明为空时与 AlertDialog 相同
 * <p>new AlertCheckDialog(context, title, message, detail, strPositive, strNegative, requestCode, listener).show();
 */
public class AlertCheckDialog extends AlertDialog {

    public AlertCheckDialog(Context context, String title, String message, String detail, String strPositive,
                            String strNegative, int requestCode, OnDialogButtonClickListener listener) {
        super(context, title, StringUtil.isNotEmpty(detail, true) ? message + "\n" + detail : message,
                strPositive, strNegative, requestCode, listener);
    }
}
