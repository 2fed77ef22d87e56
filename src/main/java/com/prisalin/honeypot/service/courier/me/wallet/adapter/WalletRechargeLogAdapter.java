/*
 * Shows a courier's wallet recharge records in a RecyclerView, one row per charge-log entry. Rows
 * are inflated from one layout, and each holder gets its views through ButterKnife.
 * onBindViewHolder then fills the pay icon, time and amount from the entry at that position.
 * refresh and loadMore change the list passed to the constructor in place, then redraw every row.
 */
package com.prisalin.honeypot.service.courier.me.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.report.CourierChargeLogListResp;
import com.prisalin.honeypot.service.courier.R;

import java.util.List;

public class WalletRechargeLogAdapter extends RecyclerView.Adapter<WalletRechargeLogAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WalletRechargeLogAdapter";
    /**
     * This is the same list object the caller passed in; refresh and loadMore mutate it rather
     * than replacing it.
     */
    private List<CourierChargeLogListResp.ChargeLogBean> mList;

    private LayoutInflater inflater;
    private Context context;

    public WalletRechargeLogAdapter(Context context, List<CourierChargeLogListResp.ChargeLogBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.courier_list_item_wallet_recharge_log, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CourierChargeLogListResp.ChargeLogBean data = mList.get(position);
        // Each known branch sets the icon visible again, because a recycled holder may still be
        // invisible from an earlier row with another pay type.
        if (data.getPayType().equals("alipay")) {
            holder.courierIvTitle.setVisibility(View.VISIBLE);
            holder.courierIvTitle.setImageResource(R.mipmap.common_ic_ali_pay);
        } else if (data.getPayType().equals("wxpay")) {
            holder.courierIvTitle.setVisibility(View.VISIBLE);
            holder.courierIvTitle.setImageResource(R.mipmap.common_ic_we_chat);
        } else {
            // INVISIBLE, not GONE, so the icon still takes up its space in the row.
            holder.courierIvTitle.setVisibility(View.INVISIBLE);
        }

        holder.courierTvTime.setText(data.getCreateTime());
        // The amount is joined to 元 as text, so an amount of 25.5 shows as 25.5元.
        holder.courierTvMoney.setText(data.getTransactionAmount() + "元");
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.courier_iv_title)
        ImageView courierIvTitle;
        @BindView(R.id.courier_tv_time)
        TextView courierTvTime;
        @BindView(R.id.courier_tv_money)
        TextView courierTvMoney;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 用于刷新数据
     */
    public void refresh(List<CourierChargeLogListResp.ChargeLogBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 用于加载更多
     */
    public void loadMore(List<CourierChargeLogListResp.ChargeLogBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }
}
