/*
 * Binds withdrawal-record beans to rows that show the time, the method, the amount and the status.
 * The adapter works directly on the list given to its constructor. refresh replaces that list's
 * contents, loadMore appends to it, and each redraws every row.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.wallet.WalletWithdrawLogListResp;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

/**
 * 提现记录列表：时间、提现方式、金额、状态
 */
public class WithdrawalLogAdapter extends RecyclerView.Adapter<WithdrawalLogAdapter.MyViewHolder> {

    private List<WalletWithdrawLogListResp.WithdrawLogBean> mList;
    private LayoutInflater inflater;

    /**
     * Keeps the caller's list itself. refresh and loadMore change it in place.
     */
    public WithdrawalLogAdapter(Context context, List<WalletWithdrawLogListResp.WithdrawLogBean> mList) {
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(inflater.inflate(R.layout.me_list_item_withdrawal_log, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WalletWithdrawLogListResp.WithdrawLogBean bean = mList.get(position);
        holder.meTvDate.setText(bean.getCreateTime());
        // Only the exact string "alipay" shows 支付宝. Any other type, including null or "Alipay" in
        // another case, shows 微信.
        holder.meTvType.setText("alipay".equals(bean.getType()) ? "支付宝" : "微信");
        // The amount is printed as returned with the unit added, so 12.5 shows as "12.5元".
        holder.meTvMoney.setText(bean.getAmount() + "元");
        // The status text is shown exactly as the server gives it, with no mapping.
        holder.meTvState.setText(bean.getStatus());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<WalletWithdrawLogListResp.WithdrawLogBean> list) {
        // Clearing first makes this a replacement, so an empty list clears the rows.
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<WalletWithdrawLogListResp.WithdrawLogBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView meTvDate;//时间
        TextView meTvType;//提现方式
        TextView meTvMoney;//金额
        TextView meTvState;//状态

        public MyViewHolder(View view) {
            super(view);
            meTvDate = view.findViewById(R.id.me_tv_date);
            meTvType = view.findViewById(R.id.me_tv_type);
            meTvMoney = view.findViewById(R.id.me_tv_money);
            meTvState = view.findViewById(R.id.me_tv_state);
        }
    }
}
