/*
 * Shows report rows of a business date with inbound, outbound and problem counts. Rows whose date
 * splits into more than two dash-separated parts show an arrow. Tapping such a row opens the daily
 * report through ARouter, with the date under "parcelDate". Shorter dates, such as a year and a
 * month, show no arrow and ignore taps. Taps are filtered through AntiShake before navigating.
 */
package com.prisalin.honeypot.service.parcel.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.report.OrderReportResp;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class ParcelReportAdapter extends RecyclerView.Adapter<ParcelReportAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<OrderReportResp.OrderReportBean> mList;

    public ParcelReportAdapter(Context context, List<OrderReportResp.OrderReportBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.parcel_list_item_report, parent, false);
        return new ParcelReportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        OrderReportResp.OrderReportBean bean = mList.get(position);
        holder.parcelTvDate.setText(bean.getBusinessDate());
        // Counts are joined with "" because setText(int) would read them as resource ids.
        holder.parcelTvWarehouseInput.setText(bean.getInCount() + "");
        holder.parcelTvWarehouseOutput.setText(bean.getOutCount() + "");
        holder.parcelTvWarehouseProgram.setText(bean.getProblemCount() + "");
        // A year-month value splits into 2 parts and hides the arrow; a year-month-day value
        // splits into 3 and shows it. Both branches set visibility because holders are recycled.
        if (bean.getBusinessDate().split("-").length <= 2) {
            holder.parcelIvToGo.setVisibility(View.INVISIBLE);
        } else {
            holder.parcelIvToGo.setVisibility(View.VISIBLE);
        }
        // only full dates (year-month-day) open the daily report
        holder.itemView.setOnClickListener(view -> {
            // The date comes from the bean captured at bind and uses the same dash-count test as
            // the arrow, so a tap does something exactly when the arrow is visible.
            String businessDate = bean.getBusinessDate();
            if (businessDate.split("-").length > 2) {
                // When AntiShake.check() returns true the tap is dropped. Navigation happens only
                // when it returns false.
                if (AntiShake.getInstance().check()) {
                    return;
                }
                ARouter.getInstance().build("/parcel/report/date/view/DateReportActivity")
                        .withString("parcelDate", businessDate)
                        .navigation();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView parcelTvDate;
        public TextView parcelTvWarehouseInput;
        public TextView parcelTvWarehouseOutput;
        public TextView parcelTvWarehouseProgram;
        public ImageView parcelIvToGo;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parcelTvDate = itemView.findViewById(R.id.parcel_tv_date);
            parcelTvWarehouseInput = itemView.findViewById(R.id.parcel_tv_warehouse_input);
            parcelTvWarehouseOutput = itemView.findViewById(R.id.parcel_tv_warehouse_output);
            parcelTvWarehouseProgram = itemView.findViewById(R.id.parcel_tv_warehouse_program);
            parcelIvToGo = itemView.findViewById(R.id.parcel_iv_togo);
        }
    }

    /**
     * Replaces all rows with the new list and redraws everything.
     */
    public void refresh(List<OrderReportResp.OrderReportBean> moreList) {
        mList.clear();
        mList.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows and redraws everything.
     */
    public void loadMore(List<OrderReportResp.OrderReportBean> manyPageList) {
        mList.addAll(manyPageList);
        notifyDataSetChanged();
    }
}
