/*
 * Single-button notice on the common_dialog_hint_confirm layout, reporting through a
 * CallBackConfirmInterface. The confirm button dismisses the dialog and then calls confirm with an
 * empty string when a callback is present. There is no cancel path, so the callback only ever
 * hears about confirmation.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.CallBackConfirmInterface;

/**
 * 确认提示对话框
 */

public class HintDialogConfirmInterface extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private CallBackConfirmInterface confirmRunnable;

    public HintDialogConfirmInterface(Context context, CallBackConfirmInterface confirmRunnable, String title, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_hint_confirm);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                // The empty string argument carries no result from the dialog.
                confirmRunnable.confirm("");
            }
        });
    }
}
