/*
 * Cancel/confirm dialog on the common_dialog_hint_base layout, driven by a single
 * CallBackInterface. The cancel button calls its cancel method and the confirm button its confirm
 * method, each with an empty string and after dismissing. The constructor takes title and content
 * before the callback, whereas most sibling dialogs take the callback first.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.CallBackInterface;

/**
 * 确认提示对话框（带有取消及确认按钮）
 */

public class HintDialogBaseInterface extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    private String title, content;
    private CallBackInterface confirmRunnable;

    public HintDialogBaseInterface(Context context, String title, String content, CallBackInterface confirmRunnable) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_hint_base);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        Button bt_confirm = findViewById(R.id.bt_confirm);
        Button bt_delete = findViewById(R.id.bt_delete);
        bt_delete.setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                // The empty string means no data from this dialog is passed back through either
                // callback method.
                confirmRunnable.cancel("");
            }
        });
        bt_confirm.setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                confirmRunnable.confirm("");
            }
        });
    }
}
