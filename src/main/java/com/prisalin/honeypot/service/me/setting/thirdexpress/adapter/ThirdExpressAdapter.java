/*
 * Lists express companies in a RecyclerView, and each row has an on/off checkbox and a stepper for
 * a timeout warning number. Every change is sent to the server through
 * NetWorkUtils.updateThirdExpress. Toggling the checkbox first asks for confirmation in an
 * AlertDialog, while the stepper sends the new number at once. Both paths end in
 * updateThirdExpress, which sends the on/off flag and the warning number together and changes the
 * checkbox or number only in the response callbacks. refresh and loadMore change the list given to
 * the constructor in place.
 */
package com.prisalin.honeypot.service.me.setting.thirdexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp.CompanyBean;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class ThirdExpressAdapter extends RecyclerView.Adapter<ThirdExpressAdapter.MyViewHolder> {
    private static final String THIS_FILE = "HintMessageAdapter";
    private Context context;
    private LayoutInflater inflater;
    private List<CompanyBean> mList;

    public ThirdExpressAdapter(Context context, List<CompanyBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ThirdExpressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.me_third_express_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ThirdExpressAdapter.MyViewHolder holder, int position) {
        CompanyBean bean = mList.get(position);
        holder.meTvThirdExpress.setText(OrderUtils.expressCode2Company(bean.getCompanyCode()));
        // Any onOff other than "N", including null, shows the row as switched on.
        if ("N".equals(bean.getOnOff())) {
            holder.meCbThirdExpress.setChecked(false);
        } else {
            holder.meCbThirdExpress.setChecked(true);
        }
        // A CheckBox flips its own state before this listener runs, so checked is the state the
        // user asked for. The next lines put the old state back until the dialog is answered and
        // the server agrees.
        holder.meCbThirdExpress.setOnClickListener(view -> {
            boolean checked = holder.meCbThirdExpress.isChecked();
            String hint;
            String onOff;
            holder.meCbThirdExpress.setChecked(!checked);
            if (checked) {
                hint = "打开后该快递公司包裹将代签收，无需快递员手动签收，请确认快递员已知晓！";
                onOff = "Y";
            } else {
                hint = "关闭后该快递公司包裹不再代签收，需快递员手动签收，确认关闭？";
                onOff = "N";
            }
            // Confirming sends the requested state with the current warning number. Cancelling
            // sets the box to !checked, which is the state it already shows.
            AlertDialog alertDialog = new AlertDialog(context, "小蜜提醒", hint, true, 0, (requestCode, isConfirm) -> {
                if (isConfirm) {
                    updateThirdExpress(bean.getId(), onOff, checked, holder.timeoutWarn.getText().toString().trim(), holder.meCbThirdExpress, null);
                } else {
                    holder.meCbThirdExpress.setChecked(!checked);
                }
            });
            alertDialog.show();
        });
        holder.meTvPrescription.setText(bean.getTimeoutTime());
        // Upper bound for the warning number, taken from timeoutTime. If the text from its third
        // character on is 6, the bound is 6 * 24 - 1 = 143, the same as this default. A null, too
        // short or non-numeric timeoutTime keeps 143.
        int maxTime = 143;
        try {
            maxTime = Integer.parseInt(bean.getTimeoutTime().substring(2)) * 24 - 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.timeoutWarn.setText(bean.getTimeoutWarn());
        // Copied into a final local so the click lambdas can capture it.
        int finalMaxTime = maxTime;
        holder.meIvAdd.setOnClickListener(view -> {
            boolean checked = holder.meCbThirdExpress.isChecked();
            updateTimeoutWarn(bean.getId(), holder.timeoutWarn, checked, holder.timeoutWarn.getText().toString().trim(), true, finalMaxTime);
        });
        holder.meIvMinus.setOnClickListener(view -> {
            boolean checked = holder.meCbThirdExpress.isChecked();
            updateTimeoutWarn(bean.getId(), holder.timeoutWarn, checked, holder.timeoutWarn.getText().toString().trim(), false, finalMaxTime);
        });
    }

    /**
     * Steps the shown number by one within 0..maxTime inclusive and sends it with the row's
     * current on/off flag. With 0 shown, minus gives -1 and returns without a request. With 143
     * shown and maxTime 143, plus gives 144 and also returns. An empty number does nothing.
     */
    private void updateTimeoutWarn(int id, TextView textView, boolean isChecked, String timeoutR, boolean isAdd, int maxTime) {
        String onOff = "N";
        if (isChecked) {
            onOff = "Y";
        }
        if (!timeoutR.isEmpty()) {
            int time;
            if (isAdd) {
                time = Integer.parseInt(timeoutR) + 1;
            } else {
                time = Integer.parseInt(timeoutR) - 1;
            }
            if (time < 0 || time > maxTime) {
                return;
            }
            // The new number is shown only in onSuccess, so a refused or failed request leaves the
            // number the server still holds.
            updateThirdExpress(id, onOff, isChecked, "" + time, null, textView);
        }

    }

    /**
     * Each caller passes exactly one non-null view: the toggle path passes the checkbox and the
     * stepper path passes the number view. On success that view takes the sent value. On error
     * only the checkbox is reset, to !isSelect, the state before the tap.
     */
    private void updateThirdExpress(int id, String onOff, final boolean isSelect, String timeoutR, final CheckBox checkBox, final TextView textView) {

        NetWorkUtils.updateThirdExpress(context, id, onOff, timeoutR, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String result) {
                if (checkBox != null) {
                    checkBox.setChecked(isSelect);
                }
                if (textView != null) {
                    textView.setText(timeoutR);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.showShort(context, "修改失败：" + error);
                if (checkBox != null) {
                    checkBox.setChecked(!isSelect);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView meTvThirdExpress;
        CheckBox meCbThirdExpress;
        ImageView meIvMinus;
        ImageView meIvAdd;
        TextView timeoutWarn;
        TextView meTvPrescription;

        public MyViewHolder(View view) {
            super(view);
            meTvThirdExpress = (TextView) view.findViewById(R.id.me_tv_third_express);
            meCbThirdExpress = (CheckBox) view.findViewById(R.id.me_cb_third_express);
            timeoutWarn = (TextView) view.findViewById(R.id.me_tv_third_express_num);
            meTvPrescription = (TextView) view.findViewById(R.id.me_tv_third_prescription);
            meIvMinus = (ImageView) view.findViewById(R.id.me_iv_third_minus);
            meIvAdd = (ImageView) view.findViewById(R.id.me_iv_third_add);
        }
    }

    /**
     * Replaces the contents of the constructor's list in place, so a caller holding that list sees
     * the change, and then redraws every row.
     */
    public void refresh(List<CompanyBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end. notifyDataSetChanged rebinds all rows, not only the new ones.
     */
    public void loadMore(List<CompanyBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
