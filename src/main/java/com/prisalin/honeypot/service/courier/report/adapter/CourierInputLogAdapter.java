/*
 * Shows a paged list of courier input-log summaries, one row per day, with the date, the in-count
 * and the total price followed by 元. The adapter keeps the caller's list by reference: refresh
 * replaces its contents, loadMore appends to it, and both then redraw every row. Tapping a row
 * routes to the detail screen and passes that row's date as parcelDate.
 */
package com.prisalin.honeypot.service.courier.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogListResp;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;

import java.util.List;

public class CourierInputLogAdapter extends RecyclerView.Adapter<CourierInputLogAdapter.MyViewHolder> {
    private static final String THIS_FILE = "CourierInputLogAdapter";
    private Context context;
    /**
     * Held by reference, so refresh and loadMore change the caller's list as well; it must be
     * non-null because getItemCount calls size on it.
     */
    private List<InputLogListResp.InputLogListBean> mList;
    private LayoutInflater inflater;


    public CourierInputLogAdapter(Context context, List<InputLogListResp.InputLogListBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.courier_list_item_input_log, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final InputLogListResp.InputLogListBean item = mList.get(position);
        holder.meTvDate.setText(item.getDate());
        holder.meTvWarehouseInput.setText(item.getOrderInCount());
        // String concatenation turns the price into text, e.g. a price of 12.5 is shown as
        // "12.5元".
        holder.meTvMoney.setText(item.getTotalPrice() + "元");
        // The lambda captures this row's item, so each bind replaces the listener and a recycled
        // holder always navigates with the date it currently shows.
        holder.itemView.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/courier/report/view/detail/CourierInputLogDetailActivity")
                    .withString("parcelDate", item.getDate())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新数据
     */
    public void refresh(List<InputLogListResp.InputLogListBean> list) {
        // Replaces the rows in place instead of swapping the reference, so the list object passed
        // to the constructor stays the one being shown.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void loadMore(List<InputLogListResp.InputLogListBean> list) {
        // Appends after the existing rows without checking for duplicates, and
        // notifyDataSetChanged redraws every row, not only the new range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated fields from itemView, so they
     * are set before onBindViewHolder reads them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.courier_tv_date)
        TextView meTvDate;
        @BindView(R2.id.courier_tv_warehouse_input)
        TextView meTvWarehouseInput;
        @BindView(R2.id.courier_tv_money)
        TextView meTvMoney;
        @BindView(R2.id.courier_iv_togo)
        ImageView meIvTogo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
