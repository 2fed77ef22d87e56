/*
 * Lists parcel counts grouped by retention day. Day 0 is shown as the total row, days 1 to 7 as
 * "滞留N天", and day 8 as "滞留7天以上". Tapping any row other than the total opens the retention detail
 * screen through ARouter. The day is passed as a string under "retentionDay", and AntiShake
 * filters the taps. refresh and loadMore change the list object the caller passed in.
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
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class RetentionReportAdapter extends RecyclerView.Adapter<RetentionReportAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<RetentionReportResp.RetentionReportBean> mList;

    public RetentionReportAdapter(Context context, List<RetentionReportResp.RetentionReportBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.retention_list_item_report, parent, false);
        return new RetentionReportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        RetentionReportResp.RetentionReportBean bean = mList.get(position);
        // The arrow is first made visible and then hidden only for the total row. This resets
        // recycled holders that last showed a total.
        holder.retentionIvToGo.setVisibility(View.VISIBLE);
        // Retention days outside 0 to 8 match no branch and leave the status text unchanged. A
        // recycled row with such a day keeps its previous bean's label.
        if (bean.getRetentionDay() == 0) {
            holder.retentionTvStatus.setText("总计");
            holder.retentionIvToGo.setVisibility(View.INVISIBLE);
        } else if (bean.getRetentionDay() == 1) {
            holder.retentionTvStatus.setText("滞留1天");
        } else if (bean.getRetentionDay() == 2) {
            holder.retentionTvStatus.setText("滞留2天");
        } else if (bean.getRetentionDay() == 3) {
            holder.retentionTvStatus.setText("滞留3天");
        } else if (bean.getRetentionDay() == 4) {
            holder.retentionTvStatus.setText("滞留4天");
        } else if (bean.getRetentionDay() == 5) {
            holder.retentionTvStatus.setText("滞留5天");
        } else if (bean.getRetentionDay() == 6) {
            holder.retentionTvStatus.setText("滞留6天");
        } else if (bean.getRetentionDay() == 7) {
            holder.retentionTvStatus.setText("滞留7天");
        } else if (bean.getRetentionDay() == 8) {
            holder.retentionTvStatus.setText("滞留7天以上");
        }
        // The count is joined with "" so setText receives a string and not a resource id.
        holder.retentionTvNum.setText(bean.getRetentionCount() + "");
        // the total row (day 0) has no detail page
        holder.itemView.setOnClickListener(view -> {
            if (bean.getRetentionDay() == 0) return;
            // A true result from AntiShake.check() drops the tap before navigating.
            if (AntiShake.getInstance().check()) {
                return;
            }
            // The day goes across as text; day 3 becomes "3".
            ARouter.getInstance().build("/parcel/retention/date/view/RetentionReportDetailActivity")
                    .withString("retentionDay", bean.getRetentionDay() + "")
                    .navigation();
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView retentionTvStatus;
        public TextView retentionTvNum;
        public ImageView retentionIvToGo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            retentionTvStatus = itemView.findViewById(R.id.retention_tv_status);
            retentionTvNum = itemView.findViewById(R.id.retention_tv_num);
            retentionIvToGo = itemView.findViewById(R.id.retention_iv_togo);
        }
    }

    /**
     * Clears and refills the list, then redraws every row.
     */
    public void refresh(List<RetentionReportResp.RetentionReportBean> moreList) {
        mList.clear();
        mList.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and redraws every row.
     */
    public void loadMore(List<RetentionReportResp.RetentionReportBean> manyPageList) {
        mList.addAll(manyPageList);
        notifyDataSetChanged();
    }
}
