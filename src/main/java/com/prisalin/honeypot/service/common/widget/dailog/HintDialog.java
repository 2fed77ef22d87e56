/*
 * Dialog with a title, a message, and cancel and confirm buttons, built on the
 * common_dialog_hint_base layout. Each button first dismisses the dialog and then calls either
 * cancel or confirm on its own BaseRunnable. Because the two buttons take separate runnables, one
 * object can serve both, or either one can be null so that its button only closes the dialog.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.BaseRunnable;

/**
 * 确认提示对话框（带有取消及确认按钮）
 */

public class HintDialog extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private BaseRunnable confirmRunnable, deleteRunnable;

    public HintDialog(Context context, BaseRunnable confirmRunnable, BaseRunnable deleteRunnable, String title, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.deleteRunnable = deleteRunnable;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        // The layout must contain tv_title, tv_content, bt_delete and bt_confirm; otherwise the
        // chained calls below throw a NullPointerException.
        setContentView(R.layout.common_dialog_hint_base);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        ((Button) findViewById(R.id.bt_delete)).setOnClickListener(view -> {
            dismiss();
            if (deleteRunnable != null) {
                deleteRunnable.cancel();
            }
        });
        ((Button) findViewById(R.id.bt_confirm)).setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                confirmRunnable.confirm();
            }
        });
    }
}
