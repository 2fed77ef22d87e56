/*
 * Lists one daily income summary per row, showing date, in-storage count and total price in yuan.
 * Tapping a row opens the detail screen for that row's date. The caller's list is the backing
 * store: refresh replaces its contents and loadMore appends to it, and each is followed by a full
 * rebind.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogSummaryListResp;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

public class IncomeLogAdapter extends RecyclerView.Adapter<IncomeLogAdapter.MyViewHolder> {

    private static final String THIS_FILE = "WithdrawalLogAdapter";

    private Context context;

    private List<WalletInComeLogSummaryListResp.InComeLogSummaryBean> mList;
    private LayoutInflater inflater ;



    public IncomeLogAdapter(Context context, List<WalletInComeLogSummaryListResp.InComeLogSummaryBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.me_list_item_income_log, parent, false) ;
        MyViewHolder viewHolder = new MyViewHolder(view) ;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

       WalletInComeLogSummaryListResp.InComeLogSummaryBean bean = mList.get(position);
        holder.meTvDate.setText(bean.getDate());
        holder.meTvWarehouseInput.setText(bean.getOrderInCount());
        // Concatenation turns the price into text and appends the 元 suffix.
        holder.meTvMoney.setText(bean.getTotalPrice()+"元");
        // A new listener per bind captures this bean, so a tap routes with the date of the entry
        // now shown; the detail screen receives it under the key "parcelDate".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/me/profit/view/incomelog/detail/IncomeLogDetailActivity")
                        .withString("parcelDate", bean.getDate())
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears and refills the same list object the constructor received, so the caller's reference
     * sees the new contents.
     */
    public void refresh(List<WalletInComeLogSummaryListResp.InComeLogSummaryBean> list){
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }
    public void loadMore(List<WalletInComeLogSummaryListResp.InComeLogSummaryBean> list){
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.me_tv_date)
        TextView meTvDate;//日期
        @BindView(R2.id.me_tv_warehouse_input)
        TextView meTvWarehouseInput;//入库件数
        @BindView(R2.id.me_tv_money)
        TextView meTvMoney;//钱
        @BindView(R2.id.me_iv_togo)
        ImageView meIvTogo;//图标

        public MyViewHolder(View view) {
            super(view) ;
            ButterKnife.bind(this , view) ;
        }
    }
}
