/*
 * Single-button notice on the common_dialog_hint_confirm layout. The title and content fill the
 * two text views. The confirm button dismisses the dialog and then calls confirm("") on the
 * AbstractRunnable if one was given. With no cancel button, and with outside taps disabled by
 * BaseDialog, confirm is the only on-screen control that closes it.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.AbstractRunnable;

/**
 * 确认提示对话框
 */

public class HintDialogCallBack extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private AbstractRunnable confirmRunnable;

    public HintDialogCallBack(Context context, AbstractRunnable confirmRunnable,  String title, String content) {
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
                // No value is carried back; the argument is always the empty string.
                confirmRunnable.confirm("");
            }
        });
    }
}
