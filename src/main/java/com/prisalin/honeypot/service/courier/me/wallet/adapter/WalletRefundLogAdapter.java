/*
 * Shows a courier's withdrawal log in a RecyclerView and opens a detail screen for a tapped row.
 * Each holder binds its views through ButterKnife. onBindViewHolder fills time and amount, colours
 * the status, and attaches a click listener that routes by ARouter path with the record's id.
 * refresh and loadMore change the constructor's list in place and redraw every row.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.report.CourierRefundLogListResp;
import com.prisalin.honeypot.service.courier.R;

import java.util.List;

public class WalletRefundLogAdapter extends RecyclerView.Adapter<WalletRefundLogAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WalletRefundLogAdapter";
    private List<CourierRefundLogListResp.RefundLogBean> mList;

    private LayoutInflater inflater;
    private Context context;

    public WalletRefundLogAdapter(Context context, List<CourierRefundLogListResp.RefundLogBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.courier_list_item_wallet_refund_log, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CourierRefundLogListResp.RefundLogBean data = mList.get(position);

        holder.courierTvTime.setText(data.getCreateTime());
        // The amount is shown as text with 元 appended, so 100 becomes 100元.
        holder.courierTvApplyMoney.setText(data.getTransactionAmount() + "元");

        //提现状态
        if ("success".equals(data.getStatus())) {
            holder.courierTvRefundState.setText("提现成功");
            holder.courierTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.blue_sky));

        } else {
            holder.courierTvRefundState.setText("提现失败");
            holder.courierTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        // The listener is replaced on each bind and captures this row's record, so a recycled row
        // opens the detail for the record it now shows. The record's refund-number value travels
        // as the logId extra.
        holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/courier/me/wallet/view/refunddetail/WalletRefundLogDetailActivity")
                .withString("logId", data.getRefundNumberSum())
                .navigation());

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courier_tv_time)
        TextView courierTvTime;
        @BindView(R.id.courier_tv_apply_money)
        TextView courierTvApplyMoney;
        @BindView(R.id.courier_tv_refund_state)
        TextView courierTvRefundState;
        @BindView(R.id.courier_iv_togo)
        ImageView courierIvTogo;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 用于刷新数据
     */
    public void refresh(List<CourierRefundLogListResp.RefundLogBean> mList) {
        // Mutates the list the caller gave the constructor rather than swapping it, then rebinds
        // all rows.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 用于加载更多
     */
    public void loadMore(List<CourierRefundLogListResp.RefundLogBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
}
