/*
 * Confirm-only notice on the common_dialog_hint_01 layout. The title and content are shown, and
 * the single button dismisses the dialog and then calls the MyRunnable's no-argument confirm if
 * one was supplied.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.MyRunnable;

/**
 * 确认提示对话框(只有确认按钮)
 */

public class HintDialogZero extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private MyRunnable confirmRunnable;

    public HintDialogZero(Context context, MyRunnable confirmRunnable, String title, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_hint_01);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                // Runs after dismiss, so the dialog is already closing when the callback starts.
                confirmRunnable.confirm();
            }
        });
    }
}
