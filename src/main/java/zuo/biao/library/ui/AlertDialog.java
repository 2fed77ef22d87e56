/*
 * Shows a title, a message and one or two buttons in a dialog that a touch outside does not close.
 * Before dismissing, it reports which button was pressed to the listener, together with the
 * caller's requestCode. Each constructor only stores its arguments; the views are read and filled
 * in onCreate, from the layout that getLayoutId returns. Subclasses may replace that layout if it
 * keeps the same view ids. Button labels given as null or blank leave the layout's own texts in
 * place.
 */
package zuo.biao.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import zuo.biao.library.R;
import zuo.biao.library.util.StringUtil;

/**
 * 通用提示弹窗
 * <p>new AlertDialog(context, title, message, showNegativeButton, requestCode, listener).show();
 */
public class AlertDialog extends Dialog implements View.OnClickListener {

    private String title, message, strPositive, strNegative;
    /**
     * Every constructor sets this; the constructor that takes both button labels always passes
     * true.
     */
    private boolean showNegativeButton = true;
    private int requestCode;
    private OnDialogButtonClickListener listener;

    public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
                       int requestCode, OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.message = message;
        this.showNegativeButton = showNegativeButton;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
                       String strPositive, int requestCode, OnDialogButtonClickListener listener) {
        this(context, title, message, showNegativeButton, requestCode, listener);
        this.strPositive = strPositive;
    }

    public AlertDialog(Context context, String title, String message, String strPositive,
                       String strNegative, int requestCode, OnDialogButtonClickListener listener) {
        this(context, title, message, true, requestCode, listener);
        this.strPositive = strPositive;
        this.strNegative = strNegative;
    }

    protected int getLayoutId() {
        return R.layout.alert_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(false);

        TextView tvTitle = findViewById(R.id.tvAlertDialogTitle);
        TextView tvMessage = findViewById(R.id.tvAlertDialogMessage);
        Button btnPositive = findViewById(R.id.btnAlertDialogPositive);
        Button btnNegative = findViewById(R.id.btnAlertDialogNegative);

        tvTitle.setVisibility(StringUtil.isNotEmpty(title, true) ? View.VISIBLE : View.GONE);
        // getCurrentString returns the trimmed title that the isNotEmpty call on the line above
        // recorded.
        tvTitle.setText(StringUtil.getCurrentString());
        // 消息可带 <br> 换行
        tvMessage.setText(message == null ? "" : Html.fromHtml(message.replace("\n", "<br>")));

        if (StringUtil.isNotEmpty(strPositive, true)) {
            // Works the same way: this is the trimmed label that the isNotEmpty check recorded, so
            // "  OK " shows as "OK".
            btnPositive.setText(StringUtil.getCurrentString());
        }
        btnPositive.setOnClickListener(this);
        if (showNegativeButton) {
            if (StringUtil.isNotEmpty(strNegative, true)) {
                btnNegative.setText(StringUtil.getCurrentString());
            }
            btnNegative.setOnClickListener(this);
        } else {
            // A hidden button gets no click listener, so onClick only ever sees the positive one.
            btnNegative.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id; clicks from any other
        // view are ignored.
        if (v.getId() == R.id.btnAlertDialogPositive) {
            onButtonClick(true);
        } else if (v.getId() == R.id.btnAlertDialogNegative) {
            onButtonClick(false);
        }
    }

    protected void onButtonClick(boolean isPositive) {
        if (listener != null) {
            listener.onDialogButtonClick(requestCode, isPositive);
        }
        // Dismissal follows the callback, so the listener runs while the dialog is still showing;
        // subclasses override this method and skip super to refuse a click.
        dismiss();
    }

    /**
     * 弹窗响应事件
     */
    public interface OnDialogButtonClickListener {

        /**
         * @param isPositive true-点击正面按钮 false-点击反面按钮
         */
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }
}
