/*
 * Single-button notice on the common_dialog_hint_confirm layout. The title and content are shown,
 * and the confirm button dismisses the dialog and then calls the no-argument confirm of the given
 * BaseRunnable. A null runnable turns the button into a plain close action.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.BaseRunnable;

/**
 * 确认提示对话框
 */

public class HintDialogConfirm extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private BaseRunnable confirmRunnable;

    public HintDialogConfirm(Context context, BaseRunnable confirmRunnable, String title, String content) {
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
                // BaseRunnable is called here with no argument, unlike the callback-interface
                // dialogs that pass an empty string.
                confirmRunnable.confirm();
            }
        });
    }
}
