/*
 * Two-button dialog on the common_dialog_hint_recharge layout. The title and content fill the text
 * views, and the confirm button is relabelled with confirmContent; after dismissing, it calls the
 * BaseRunnable's confirm. The cancel button only dismisses the dialog and calls no callback, so
 * callers learn nothing of a cancel. The constructor order is callback, title, confirmContent,
 * then content.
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

public class RechargeDialog extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content, confirmContent;
    private TextView tv_title, tv_content;
    private Button bt_delete;
    private BaseRunnable confirmRunnable;

    public RechargeDialog(Context context, BaseRunnable confirmRunnable, String title, String confirmContent, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.title = title;
        this.content = content;
        this.confirmContent = confirmContent;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_hint_recharge);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);
        bt_delete = findViewById(R.id.bt_delete);
        // No callback is called here, unlike HintDialog, where cancelling also reaches a runnable.
        bt_delete.setOnClickListener(view -> {
            dismiss();
        });
        Button button = findViewById(R.id.bt_confirm);
        // A null confirmContent shows an empty label, because TextView.setText treats null as
        // empty text.
        button.setText(confirmContent);
        button.setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                confirmRunnable.confirm();
            }
        });
    }
}
