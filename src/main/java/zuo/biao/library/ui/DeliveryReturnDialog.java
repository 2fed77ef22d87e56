/*
 * Shows a dialog for choosing a courier and a return reason before confirming. Tapping either row
 * copies the names from Constant.deliveryList or Constant.returnReasonList into an array and opens
 * BottomMenuWindow for it through startActivityForResult. The chosen text is written into that
 * row, and a courier choice also stores that courier's phone in deliveryPhone. The positive button
 * passes courier, phone and reason to the listener only when all three are non-empty, and the
 * negative button passes empty strings. The add-courier link opens the add-courier screen and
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;

import zuo.biao.library.R;
import zuo.biao.library.interfaces.OnResponseListener;
import zuo.biao.library.util.StringUtil;

/**
 * 选择快递员和退回原因的弹窗
 * <p>DeliveryReturnDialog(context, title, showNegativeButton, requestCode, listener).show();
 */
public class DeliveryReturnDialog extends Dialog implements View.OnClickListener {

    /**
     * Typed as an Activity rather than any Context because showItemDialog calls
     * startActivityForResult on it.
     */
    private Activity context;
    private DeliveryReturnDialog.OnDialogButtonClickListener listener;
    private String title, strPositive, strNegative;
    private boolean showNegativeButton = true;
    private int requestCode;

    private LinearLayout warehouse_ll_delivery, warehouse_ll_reason;
    private TextView warehouse_tv_delivery, warehouse_tv_reason;
    private Button btnPositive, btnNegative;
    private TextView tvTitle, tvAdd;
    private String deliveryPhone = "";
    /**
     * Serves both as the courier menu's title and as the value showItemDialog compares against to
     * pick its empty-list message.
     */
    public static String SELECT_COURIER = "选择快递员";

    public DeliveryReturnDialog(Activity context, String title, boolean showNegativeButton, int requestCode, DeliveryReturnDialog.OnDialogButtonClickListener listener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.title = title;
        this.showNegativeButton = showNegativeButton;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_delivery_return_dialog);
        setCanceledOnTouchOutside(false);

        tvTitle = (TextView) findViewById(R.id.tvAlertDialogTitle);
        warehouse_ll_delivery = findViewById(R.id.warehouse_ll_delivery);
        warehouse_tv_delivery = findViewById(R.id.warehouse_tv_delivery);
        warehouse_ll_reason = findViewById(R.id.warehouse_ll_reason);
        warehouse_tv_reason = findViewById(R.id.warehouse_tv_reason);
        tvAdd = findViewById(R.id.tv_add_courier);
        btnPositive = (Button) findViewById(R.id.btnAlertDialogPositive);
        btnNegative = (Button) findViewById(R.id.btnAlertDialogNegative);

        tvTitle.setVisibility(StringUtil.isNotEmpty(title, true) ? View.VISIBLE : View.GONE);
        tvTitle.setText("" + StringUtil.getCurrentString());

        // The button texts from the layout are replaced only when strPositive or strNegative is
        // non-empty.
        if (StringUtil.isNotEmpty(strPositive, true)) {
            btnPositive.setText(StringUtil.getCurrentString());
        }

        btnPositive.setOnClickListener(this);
        // When showNegativeButton is false, the negative button is hidden and gets no click
        // listener.
        if (showNegativeButton) {
            if (StringUtil.isNotEmpty(strNegative, true)) {
                btnNegative.setText(StringUtil.getCurrentString());
            }
            btnNegative.setOnClickListener(this);
        } else {
            btnNegative.setVisibility(View.GONE);
        }

        warehouse_ll_delivery.setOnClickListener(view ->{
            // Names are copied in list order, so an index chosen in the menu maps straight back to
            // Constant.deliveryList.
            String[] strs = new String[Constant.deliveryList.size()];
            for (int i = 0; i < Constant.deliveryList.size(); i++) {
                strs[i] = Constant.deliveryList.get(i).getDeliveryMan();
            }
            showItemDialog(SELECT_COURIER,strs, (position, data) -> {
                warehouse_tv_delivery.setText(data);
                // The first callback argument is used as a row index, so it must be the chosen
                // position; the phone comes from the same entry as the name shown.
                deliveryPhone = Constant.deliveryList.get(position).getDeliveryManPhone();
            }, ParameterManger.SELECT_DELIVERY_NAME );
        });

        warehouse_ll_reason.setOnClickListener(view ->{
            String[] strs = new String[Constant.returnReasonList.size()];
            for (int i = 0; i < Constant.returnReasonList.size(); i++) {
                strs[i] = Constant.returnReasonList.get(i).getDictLabel();
            }
            // Only the reason text is kept; nothing else from the list entry is stored.
            showItemDialog("选择原因",strs, (position, data) -> {
                warehouse_tv_reason.setText(data);

            }, ParameterManger.SELECT_REASON_TYPE );
        });
        tvAdd.setOnClickListener(view -> {
            // Leaving for the add-courier screen closes this dialog and drops any choices made so
            // far.
            ARouter.getInstance().build("/me/setting/courier/add/view/MeAddCourierActivity").navigation();
            dismiss();
        });
    }

    private void showItemDialog(String title,String[] strs, OnResponseListener responseListener, int requestCode) {
        // An empty list opens no menu: the courier menu shows a network-or-no-couriers toast, and
        // any other title shows a network toast.
        if (strs.length == 0) {
            if (title.equals(SELECT_COURIER)) {
                ToastUtil.showShort(context,"网络连接错误或快递员为空");
            } else {
                ToastUtil.showShort(context,"请求数据为空，请检查网络");
            }
            return;
        }
        // The requestCode here is the menu's SELECT_DELIVERY_NAME or SELECT_REASON_TYPE, not the
        // dialog's own field, which only goes to the listener.
        context.startActivityForResult(
                BottomMenuWindow.createIntent(context, strs,responseListener).putExtra("INTENT_TITLE",title)
                , requestCode);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAlertDialogPositive) {
            String courier = warehouse_tv_delivery.getText().toString().trim();
            String reason = warehouse_tv_reason.getText().toString().trim();
            // Example: if a courier is chosen but no reason, reason is empty, so the toast shows
            // and the early return keeps the dialog open.
            if (StringUtils.isNotNullAndEmpty(courier) && StringUtils.isNotNullAndEmpty(reason) && StringUtils.isNotNullAndEmpty(deliveryPhone)) {
                listener.onDialogButtonClick(requestCode, true, courier,deliveryPhone, reason);
            } else {
                ToastUtil.showShort(context,"存在未选择内容!");
                return;
            }
        } else if (v.getId() == R.id.btnAlertDialogNegative) {
            // Cancel reports false, with three empty strings in place of the choices.
            listener.onDialogButtonClick(requestCode, false, "","","");
        }
        dismiss();
    }

    /**
     * 弹窗响应事件
     */
    public interface OnDialogButtonClickListener {
        /**
         * @param isPositive true-用户点击正面按钮确认，即listener != null时正面按钮的功能 false-点击反面按钮
         */
        void onDialogButtonClick(int requestCode, boolean isPositive, String deliveryMan,String deliveryManPhone, String returnType);
    }


}
