/*
 * Extends AlertDialog with a check box. It swaps in its own layout through getLayoutId, fills the
 * box text after the base onCreate has inflated that layout, and blocks the positive button with a
 * toast until the box is ticked. The negative button is never blocked.
 */
package zuo.biao.library.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import zuo.biao.library.R;

/**
 * 需要先勾选确认项才能继续的提示弹窗
 * <p>new AlertCheckDialogCommon(context, title, message, checkText, strNegative, strPositive, requestCode,
 * (requestCode, isCheck) -> ...).show(); 勾选后点正面按钮回调 true，点反面按钮回调 false
 */
public class AlertCheckDialogCommon extends AlertDialog {

    private String checkText;
    private CheckBox cbCheck;

    public AlertCheckDialogCommon(Context context, String title, String message, String checkText, String strNegative,
                                  String strPositive, int requestCode, OnDialogButtonClickListener listener) {
        super(context, title, message, strPositive, strNegative, requestCode, listener);
        this.checkText = checkText;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_check_dialog_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only valid after super.onCreate, which inflates the layout that getLayoutId returns.
        cbCheck = findViewById(R.id.cbAlertDialogCheck);
        cbCheck.setText(checkText);
    }

    @Override
    protected void onButtonClick(boolean isPositive) {
        if (isPositive && !cbCheck.isChecked()) {
            ToastUtil.showShort(getContext(), "请先勾选“" + checkText + "”");
            // Returning here leaves the dialog open and skips the listener.
            return;
        }
        super.onButtonClick(isPositive);
    }
}
