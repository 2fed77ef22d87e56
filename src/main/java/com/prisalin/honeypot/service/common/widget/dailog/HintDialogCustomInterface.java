/*
 * Cancel/confirm dialog on the common_dialog_hint_base layout, with the confirm button's label
 * replaced by confirmName. Both buttons dismiss first and then call the shared CallBackInterface:
 * confirm("") for the confirm button and cancel("") for the other. The constructor order is
 * callback, title, confirmName, then content, so arguments are easy to swap by mistake.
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

public class HintDialogCustomInterface extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content, confirmName;
    private CallBackInterface confirmRunnable;

    public HintDialogCustomInterface(Context context, CallBackInterface confirmRunnable, String title, String confirmName, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.title = title;
        this.content = content;
        this.confirmName = confirmName;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_hint_base);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        Button button = findViewById(R.id.bt_confirm);
        // A null confirmName makes TextView.setText show empty text on the button rather than the
        // layout's default label.
        button.setText(confirmName);
        button.setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                confirmRunnable.confirm("");
            }
        });
        ((Button) findViewById(R.id.bt_delete)).setOnClickListener(view -> {
            dismiss();
            // The same callback object receives the cancel, so callers tell the two buttons apart
            // by which method is called.
            if (confirmRunnable != null) {
                confirmRunnable.cancel("");
            }
        });
    }
}
