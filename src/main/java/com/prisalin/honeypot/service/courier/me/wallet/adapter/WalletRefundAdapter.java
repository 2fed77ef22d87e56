/*
 * Lists a courier's withdrawal records with full detail in a RecyclerView. Each row is inflated
 * from one layout, and ButterKnife binds its views in the holder. onBindViewHolder then writes
 * times, amount, method and failure reason, and picks colours and visible sections from the
 * record's status. refresh replaces the rows and loadMore appends to them, both on the list given
 * to the constructor, which getList also hands out.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.courier.CourierRefundDetailResp;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;

import java.util.List;

public class WalletRefundAdapter extends RecyclerView.Adapter<WalletRefundAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WalletRefundAdapter";
    private List<CourierRefundDetailResp.RefundDetailBean> mList;

    private LayoutInflater inflater;
    /**
     * Used to resolve the status text colours.
     */
    private Activity context;

    public WalletRefundAdapter(Activity context, List<CourierRefundDetailResp.RefundDetailBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.courier_list_item_refund, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it affect what the
     * adapter shows after the next notify.
     */
    public List<CourierRefundDetailResp.RefundDetailBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CourierRefundDetailResp.RefundDetailBean data = mList.get(position);
        // setTextView clears the view for null or empty values, so a recycled holder keeps no
        // text from the previous row.
        setTextView(holder.courierTvApplyTime, data.getCreateTime());  // 申请提现时间
        setTextView(holder.courierTvApplyMoney, data.getTransactionAmount() + "元");   //  申请提现金额
        setTextView(holder.courierTvDeliveryTime, data.getCreateTime()); //  打款时间
        setTextView(holder.courierTvFailReason, data.getReasons());       //  失败原因
        // 提现方式
        if ("alipay".equals(data.getPayType())) {
            holder.courierTvRefundMode.setText("支付宝");
        } else {
            holder.courierTvRefundMode.setText("微信");
        }

        // Only the exact status success counts as success; null or any other value takes the
        // failure branch.
        if ("success".equals(data.getStatus())) {
            holder.courierTvRefundState.setText("提现成功");
            holder.courierTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.blue_sky));
            // Every branch sets all three section visibilities, so a recycled holder never keeps
            // the layout of its previous record.
            holder.courierLlFailReason.setVisibility(View.GONE);
            holder.courierLlRefundMode.setVisibility(View.VISIBLE);
            holder.courierLlEntryTime.setVisibility(View.VISIBLE);
        } else {
            holder.courierTvRefundState.setText("提现失败");
            holder.courierTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.red));
            // A failed record hides the method and arrival-time sections and shows the failure
            // reason instead.
            holder.courierLlRefundMode.setVisibility(View.GONE);
            holder.courierLlEntryTime.setVisibility(View.GONE);
            holder.courierLlFailReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置文本框内容，内容为空时清空
     */
    private void setTextView(TextView textView, String content) {
        if (StringUtils.isNotNullAndEmpty(content)) {
            textView.setText(content);
        } else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so the count reflects any change made through getList or through
        // the caller's reference.
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courier_tv_apply_time)
        TextView courierTvApplyTime;              // 申请提现时间
        @BindView(R.id.courier_tv_apply_money)
        TextView courierTvApplyMoney;             // 申请提现金额
        @BindView(R.id.courier_tv_refund_state)
        TextView courierTvRefundState;            // 提现状态
        @BindView(R.id.courier_tv_refund_mode)
        TextView courierTvRefundMode;             // 提现方式
        @BindView(R.id.courier_ll_refund_mode)
        LinearLayout courierLlRefundMode;         // 提现方式
        @BindView(R.id.courier_tv_delivery_time)
        TextView courierTvDeliveryTime;           // 打款时间
        @BindView(R.id.courier_ll_entry_time)
        LinearLayout courierLlEntryTime;          //到账时间
        @BindView(R.id.courier_tv_fail_reason)
        TextView courierTvFailReason;             // 失败原因
        @BindView(R.id.courier_ll_fail_reason)
        LinearLayout courierLlFailReason;         // 失败原因

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 用于刷新数据
     */
    public void refresh(List<CourierRefundDetailResp.RefundDetailBean> mList) {
        // Clears and refills the list passed to the constructor, then redraws every row, so the
        // caller's list object changes too.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 用于加载更多
     */
    public void loadMore(List<CourierRefundDetailResp.RefundDetailBean> mList) {
        // Appends to the same list and redraws every row, not only the new range.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
}
