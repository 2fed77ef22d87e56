/*
 * Modal dialog that asks the user to pick a return or cancel reason and hands the chosen reason
 * code to a callback. Tapping the reason row builds a label list from Constant.cancelReasonList
 * when type is "cancelReason", otherwise from Constant.retentionStatusList, and opens it as a
 * bottom menu through the host activity. When a label comes back it is shown in the row and
 * matched by text to find its code, which is kept in reasonCode. The positive button passes that
 * code only once it differs from "0"; the negative button always passes "0". Either button then
 * dismisses the dialog.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.entity.express.ExpressCompanyResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.type.CancelReasonListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.OnResponseListener;
import zuo.biao.library.util.StringUtil;

/**
 * 寄件退回原因 Dialog
 */

public class SendParcelReturnDialog extends Dialog implements View.OnClickListener {

    /**
     * Held as an Activity, not a plain Context, because the reason picker is started with
     * startActivityForResult.
     */
    private Activity context;
    /**
     * type picks the reason source list; title is shown as the hint text and as the picker title.
     */
    private String type, title;
    private OnDialogButtonClickListener listener;
    /**
     * Echoed back unchanged in every button callback so one listener can serve several dialogs.
     */
    private int requestCode;
    private Button btnPositive;
    private Button btnNegative;
    private TextView tvTitle;
    private TextView tvHint;
    private String strPositive;
    private String strNegative;
    private boolean showNegativeButton = true;
    /**
     * "0" means no reason chosen yet; the positive button refuses to proceed while it holds this
     * value.
     */
    private String reasonCode = "0";
    private TextView warehouse_tv_reason;
    private LinearLayout warehouse_ll_reason;

    public SendParcelReturnDialog(Activity context, String title, String type, boolean showNegativeButton, int requestCode,  OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.type = type;
        this.showNegativeButton = showNegativeButton;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendparcel_return_dialog);
        setCanceledOnTouchOutside(false);// 触摸屏幕不消失

        tvTitle = (TextView) findViewById(R.id.tvAlertDialogTitle);
        tvHint = (TextView) findViewById(R.id.tvHintText);
        warehouse_tv_reason = (TextView) findViewById(R.id.warehouse_tv_reason);
        warehouse_ll_reason = (LinearLayout) findViewById(R.id.warehouse_ll_reason);
        btnPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
        btnNegative = (Button) findViewById(R.id.btnAlertDialogNegative);

        // The title view is hidden when title is blank, yet its text comes from
        // StringUtil.getCurrentString(), while title itself fills the hint.
        tvTitle.setVisibility(StringUtil.isNotEmpty(title, true) ?
                View.VISIBLE : View.GONE);
        tvTitle.setText("" + StringUtil.getCurrentString());
        tvHint.setText(title);
        if (StringUtil.isNotEmpty(strPositive, true)) {
            btnPositive.setText(StringUtil.getCurrentString());
        }
        btnPositive.setOnClickListener(this);
        // When hidden, the negative button gets no click listener, so only the positive button can
        // close the dialog.
        if (showNegativeButton) {
            if (StringUtil.isNotEmpty(strNegative, true)) {
                btnNegative.setText(StringUtil.getCurrentString());
            }
            btnNegative.setOnClickListener(this);
        } else {
            btnNegative.setVisibility(View.GONE);
        }
        warehouse_ll_reason.setOnClickListener(v -> {
            if ("cancelReason".equals(type)) {
                // Labels are copied in list order, so the menu shows reasons in the same order as
                // the shared list.
                String[] items = new String[Constant.cancelReasonList.size()];
                for (int i = 0; i < Constant.cancelReasonList.size(); i++) {
                    items[i] = Constant.cancelReasonList.get(i).getReason();
                }
                showItemDialog(title, items, (request, positionItem) -> {
                    warehouse_tv_reason.setText(positionItem);
                    // The picked label is mapped back to its code by text; with duplicate labels
                    // the first match wins, and if none matches reasonCode keeps its earlier
                    // value.
                    for (int i = 0; i < Constant.cancelReasonList.size(); i++) {
                        CancelReasonListResp.CancelReasonBean reason = Constant.cancelReasonList.get(i);
                        if (reason.getReason().equals(positionItem)) {
                            // Concatenating with "" turns the bean's code into the String form
                            // that reasonCode and the callback use.
                            reasonCode = "" + reason.getReasonCode();
                            break;
                        }
                    }
                }, ParameterManger.SELECT_REASON_TYPE);
            } else {
                String[] items = new String[Constant.retentionStatusList.size()];
                for (int i = 0; i < Constant.retentionStatusList.size(); i++) {
                    items[i] = Constant.retentionStatusList.get(i).getDictLabel();
                }
                showItemDialog(title, items, (request, positionItem) -> {
                    warehouse_tv_reason.setText(positionItem);
                    for (int i = 0; i < Constant.retentionStatusList.size(); i++) {
                        ExpressCompanyResp.ExpressMessage status = Constant.retentionStatusList.get(i);
                        if (status.getDictLabel().equals(positionItem)) {
                            // A reason whose dict value is "0" is stored, but the positive button
                            // still treats it as no choice.
                            reasonCode = status.getDictValue();
                            break;
                        }
                    }

                }, ParameterManger.SELECT_REASON_TYPE);
            }

        });
    }

    /**
     * 底部item区域弹框
     */
    private void showItemDialog(String title, String[] array, OnResponseListener listener, int requestCode) {
        // An empty source list shows a toast instead of opening an empty menu.
        if (array.length == 0) {
            ToastUtil.showShort(context, "请求数据为空，请检查网络");
        } else {
            // The listener rides along in BottomMenuWindow.createIntent; the request code passed
            // to startActivityForResult is ParameterManger.SELECT_REASON_TYPE, not the dialog's
            // own requestCode.
            context.startActivityForResult(
                    BottomMenuWindow.createIntent(context, array, listener)
                            .putExtra("INTENT_TITLE", title)
                    , requestCode);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnAlertDialogPositive) {
            // A positive click without a choice only shows a toast and keeps the dialog open.
            if (!"0".equals(reasonCode)) {
                listener.onDialogButtonClick(requestCode, true, reasonCode);
            } else {
                ToastUtil.showShort(context, "存在未选择内容!");
                return;
            }
        } else if (id == R.id.btnAlertDialogNegative) {
            // Passes "0" even when a reason was picked, so callers cannot read a selection from a
            // negative click.
            listener.onDialogButtonClick(requestCode, false, "0");
        }
        dismiss();
    }

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositiveClick, String reasonCode);
    }
}
