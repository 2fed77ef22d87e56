/*
 * Shows a dialog where the user picks express companies for a cooperative station and enters a
 * delivery amount for each. onCreate fetches the station's company list and appends it into the
 * same list the adapter holds. It then pre-selects either the company matching a given code or
 * every company marked as default. On confirm, each checked row's typed amount is checked and
 * parsed, and a code-to-amount map goes to the listener before the dialog closes. Cancel closes
 * the dialog without calling the listener.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.cooperation.ExpressListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseListenerWithType;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.cooperativeShop.adapter.ExpressListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressListDialog extends Dialog implements View.OnClickListener {
    /**
     * 弹窗中数据
     */
    List<ExpressListResp.DataDTO> mDataList = new ArrayList<>();
    /**
     * 弹窗上下文
     */
    private Context context;
    /**
     * 按钮点击回调
     */
    OnDialogButtonClickListener listener;
    /**
     * 确定按钮
     */
    private Button btnPositive;

    /**
     * 取消按钮
     */
    private Button btnNegative;
    RecyclerView rcExpressList;
    ExpressListAdapter adapter;
    /**
     * 合作驿站号码
     */
    private String stationNumber;
    //已默认选中的快递公司
    private String exPressCode;

    //弹窗回调的接口
    public interface OnDialogButtonClickListener {
        /**
         * isConfirm is true on every call that the code makes. The map is keyed by company code
         * and holds the parsed amount as a Double.
         */
        void onDialogButtonClick(boolean isConfirm, Map<String, Number> expressCostMap);
    }


    public ExpressListDialog(Context context, String stationNumber, OnDialogButtonClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.stationNumber = stationNumber;
    }

    public ExpressListDialog(Context context, String stationNumber, OnDialogButtonClickListener listener, String code) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.stationNumber = stationNumber;
        exPressCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_express_list);
        setCanceledOnTouchOutside(true);
        btnPositive = findViewById(R.id.btnAlertDialogPositive);
        btnNegative = findViewById(R.id.btnAlertDialogNegative);
        btnPositive.setOnClickListener(this);
        btnNegative.setOnClickListener(this);
        rcExpressList = findViewById(R.id.rc_express_list);
        //  设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rcExpressList.setLayoutManager(layoutManager);
        //  设置适配器
        adapter = new ExpressListAdapter(mDataList, context);
        rcExpressList.setAdapter(adapter);
        NetWorkUtils.getCooperativeExpressList(context, stationNumber, new OnHttpResponseListenerWithType<ExpressListResp>() {
            @Override
            public void onSuccess(ExpressListResp expressListResp) {
                // Items are appended, not replaced.
                mDataList.addAll(expressListResp.getData());
                int index = 0;
                if (exPressCode != null) {
                    // Only the first item whose code matches is checked. The list is then
                    // refreshed, scrolled to that row, and the method returns early. With no
                    // match, control falls through and nothing is selected.
                    for (int i = 0; i < mDataList.size(); i++) {
                        ExpressListResp.DataDTO dataDTO = mDataList.get(i);
                        if (StringUtils.equals(exPressCode, dataDTO.getCode())) {
                            dataDTO.setChecked(true);
                            adapter.notifyDataSetChanged();
                            rcExpressList.scrollToPosition(i);
                            return;
                        }
                    }
                } else {
                    // Every item whose default flag equals "y" is checked, so more than one
                    // company can start out selected.
                    for (ExpressListResp.DataDTO dataDTO : mDataList) {
                        if (StringUtils.equals("y", dataDTO.getIsDefault())) {
                            dataDTO.setChecked(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // index is never changed, so this path always scrolls to the top.
                rcExpressList.scrollToPosition(index);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showShort(context, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == zuo.biao.library.R.id.btnAlertDialogPositive) {
            // A row is accepted only if it is checked and has a parsable amount. One checked row
            // with an empty amount, or a non-numeric one such as "abc", shows a toast and keeps
            // the dialog open.
            Map<String, Number> map = new HashMap<>(2);
            //做业务 当列表选中任一快递公司 派件金额为空时点击确定 提示输入 反之弹窗消失
            for (int i = 0; i < mDataList.size(); i++) {
                ExpressListResp.DataDTO dataDTO = mDataList.get(i);
                if (dataDTO.isChecked()) {
                    // The amount is looked up by list index i, which matches the position the
                    // adapter used when it stored the text.
                    if (StringUtils.isEmpty(adapter.getSparseArray().get(i))) {
                        ToastUtil.showShort(context, "已选择的快递公司，必须输入派件金额");
                        return;
                    }
                    try {
                        Double.parseDouble(adapter.getSparseArray().get(i));
                        // Example: row 2 checked with "12.5" adds its code mapped to 12.5. If two
                        // checked rows share a code, the later one overwrites the earlier in the
                        // map.
                        map.put(dataDTO.getCode(), Double.parseDouble(adapter.getSparseArray().get(i)));
                    } catch (Exception e) {
                        ToastUtil.showShort(context, "派件金额输入不正确");
                        return;
                    }
                }
            }
            // Reached only when no row is checked, since any checked row without a valid amount
            // has already returned.
            if (map.size() <= 0) {
                ToastUtil.showShort(context, "请选择一家快递公司");
                return;
            }

            listener.onDialogButtonClick(true, map);
            dismiss();
        } else if (v.getId() == zuo.biao.library.R.id.btnAlertDialogNegative) {
            dismiss();
        }
    }
}
