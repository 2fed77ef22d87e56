/*
 * Shows a per-station breakdown for one day: a header row, then one row per station with in-count,
 * total fee, refund count, refund fee and total. refresh puts an empty placeholder bean at index
 * 0, and onBindViewHolder draws position 0 as the header, so the first page must go through
 * refresh before loadMore appends more. Tapping a station row opens the income detail screen with
 * that station's number and the adapter's date.
 */
package com.prisalin.honeypot.service.courier.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.InputLogDetailListResp;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;

import java.util.List;

public class CourierInputLogDetailAdapter extends RecyclerView.Adapter<CourierInputLogDetailAdapter.MyViewHolder> {
    private static final String THIS_FILE = "CourierInputLogDetailAdapter";
    private Context context;
    private List<InputLogDetailListResp.InputLogDetailListBean> mList;
    private LayoutInflater inflater;
    /**
     * Fixed at construction with no setter, and sent to the income detail screen as parcelDate for
     * every row.
     */
    private String date;

    public CourierInputLogDetailAdapter(Context context, List<InputLogDetailListResp.InputLogDetailListBean> mList, String date) {
        this.context = context;
        // Kept by reference. Position 0 is always drawn as the header whatever bean it holds, so a
        // list given here needs a placeholder first, or its first station is hidden behind the
        // header text.
        this.mList = mList;
        this.date = date;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.courier_list_item_input_log_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Read for every position, the header included, so index 0 must hold a bean even though
        // the header branch never uses its fields.
        final InputLogDetailListResp.InputLogDetailListBean item = mList.get(position);
        // the first row is the table header
        if (position == 0) {
            holder.courierTvStationName.setText("合作门店");
            holder.courierTvWarehouseInput.setText("入库量");
            holder.courierTvTotalMoney.setText("总费用");
            holder.courierTvWarehouseRefund.setText("退款量");
            holder.courierTvRefundMoney.setText("退款费用");
            holder.courierTvIncomeMoney.setText("合计");

            // Holders are recycled, so the header must hide the arrow and clear the listener;
            // otherwise a holder that last showed a station row would keep that row's navigation.
            holder.courierIvTogo.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.courierTvStationName.setText(item.getStationName());
            holder.courierTvWarehouseInput.setText(item.getOrderInCount());
            // Appending an empty string converts the value to its text form, e.g. 30.5 is shown as
            // "30.5".
            holder.courierTvTotalMoney.setText(item.getTotalPrice() + "");
            holder.courierTvWarehouseRefund.setText(item.getRefundSum());
            holder.courierTvRefundMoney.setText(item.getRefundPirce() + "");
            holder.courierTvIncomeMoney.setText(item.getTotalAmount() + "");

            // Set explicitly because a recycled holder may have shown the header, which left the
            // arrow invisible.
            holder.courierIvTogo.setVisibility(View.VISIBLE);
            // Each data row sends its own station number, captured through item, together with the
            // adapter-wide date.
            holder.itemView.setOnClickListener(view -> {
                ARouter.getInstance()
                        .build("/me/profit/view/incomedetail/InComeDetailActivity")
                        .withInt("inComeType", 2)
                        .withString("cooperativeStationNumber", item.getStationNumber())
                        .withString("parcelDate", date)
                        .navigation();
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新数据
     */
    public void refresh(List<InputLogDetailListResp.InputLogDetailListBean> list) {
        // Example: a first page of 10 stations leaves 11 entries, with index 0 the blank header
        // bean and 1 to 10 the stations, so getItemCount returns 11.
        mList.clear();
        InputLogDetailListResp.InputLogDetailListBean item = new InputLogDetailListResp.InputLogDetailListBean();
        mList.add(item);
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void loadMore(List<InputLogDetailListResp.InputLogDetailListBean> list) {
        // Adds no header bean. If loadMore ran before any refresh, the first appended station
        // would be drawn as the header.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.courier_ll_message)
        LinearLayout courierLlMessage;
        @BindView(R2.id.courier_tv_station_name)
        TextView courierTvStationName;
        @BindView(R2.id.courier_tv_warehouse_input)
        TextView courierTvWarehouseInput;
        @BindView(R2.id.courier_tv_total_money)
        TextView courierTvTotalMoney;
        @BindView(R2.id.courier_tv_warehouse_refund)
        TextView courierTvWarehouseRefund;
        @BindView(R2.id.courier_tv_refund_money)
        TextView courierTvRefundMoney;
        @BindView(R2.id.courier_tv_income_money)
        TextView courierTvIncomeMoney;
        @BindView(R2.id.courier_iv_togo)
        ImageView courierIvTogo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
