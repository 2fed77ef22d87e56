/*
 * Two-button dialog shown after a locker door opens. initView builds the heading from the door
 * label passed as title, plus a three-line instruction text that embeds the content string.
 * Tapping the text hands content to the confirm callback's value method without closing the
 * dialog. The cancel button dismisses and calls cancel on the delete callback; the confirm button
 * dismisses and calls confirm on the confirm callback. Either callback may be null, and then its
 * button only closes the dialog.
 */
package com.prisalin.honeypot.service.common.widget.dailog;

import android.content.Context;
import android.text.SpannableString;
import android.widget.Button;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.widget.runnable.BaseRunnable;

/**
 * 确认提示对话框（带有取消及确认按钮）
 */

public class CollectExpressDialog extends BaseDialog {
    public static final String THIS_FILE = "HintDialog";
    public String value = null;
    private String title, content;
    private TextView textViewTitle, textViewContent;
    private BaseRunnable confirmRunnable, deleteRunnable;

    public CollectExpressDialog(Context context, BaseRunnable confirmRunnable, BaseRunnable deleteRunnable, String title, String content) {
        super(context);
        this.confirmRunnable = confirmRunnable;
        this.deleteRunnable = deleteRunnable;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView() {
        setContentView(R.layout.common_dialog_collect_express);
        textViewTitle = findViewById(R.id.tv_title);
        // For example, a title of "3" produces "柜门3已打开，请取件！".
        textViewTitle.setText("柜门" + title + "已打开，请取件！");
        textViewContent = findViewById(R.id.tv_content);
        // content is placed inside the parentheses of the third line. A null content would show as
        // the text "null", because of string concatenation.
        String message = "1、取件后请验视包裹\n2、验视完毕，请关闭柜门，并点击“揽件完成”\n3、如果包裹有问题，您可以放回包裹，或者与寄件人(电话:" + content + ")进行联系";
        SpannableString spannableString = new SpannableString(message);
        textViewContent.setText(spannableString);
        textViewContent.setOnClickListener(view -> {
            if (confirmRunnable != null) {
                // Passes only the raw content string, not the whole message, and leaves the dialog
                // open.
                confirmRunnable.value(content);
            }
        });
        Button bt_delete = findViewById(R.id.bt_delete);
        bt_delete.setText("取消揽件");
        bt_delete.setOnClickListener(view -> {
            // The dialog is dismissed before the callback runs.
            dismiss();
            if (deleteRunnable != null) {
                deleteRunnable.cancel();
            }
        });
        Button bt_confirm = findViewById(R.id.bt_confirm);
        bt_confirm.setText("揽件完成");
        bt_confirm.setOnClickListener(view -> {
            dismiss();
            if (confirmRunnable != null) {
                confirmRunnable.confirm();
            }
        });
    }
}
