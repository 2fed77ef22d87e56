/*
 * Shows daily message report rows in a RecyclerView, one row per MessageReportBean with its
 * business date, send count and success count. The adapter keeps the list handed to the
 * constructor and changes it in place: refresh clears and refills it, loadMore appends to it, and
 * both then redraw every row.
 */
package com.prisalin.honeypot.service.parcel.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class SmsReportAdapter extends RecyclerView.Adapter<SmsReportAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ConsumeAdapter";
    private Context context;
    /**
     * Held by reference, not copied, so refresh and loadMore also change the caller's list, which
     * must therefore be mutable.
     */
    private List<MessageReportResp.MessageReportBean> mList;
    private LayoutInflater inflater;

    public SmsReportAdapter(Context context, List<MessageReportResp.MessageReportBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_consume, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsReportAdapter.MyViewHolder holder, int position) {
        holder.parcelTvConsumeTime.setText(mList.get(position).getBusinessDate());
        // Appending "" turns the count into its text form, so setText receives a String rather
        // than a number; a count of 12 shows as "12".
        holder.parcelTvConsumeStyle.setText(mList.get(position).getSendCount() + "");
        holder.parcelTvConsumeCount.setText(mList.get(position).getSuccessCount() + "");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 刷新
     *
     * @param mList 新的数据
     */
    public void refresh(List<MessageReportResp.MessageReportBean> mList) {
        // Clearing first makes refresh with an empty list leave no rows. If the argument is this
        // same list object, clear empties it before addAll, so nothing comes back.
        this.mList.clear();
        this.mList.addAll(mList);
        // Every row is redrawn because no changed positions are tracked.
        notifyDataSetChanged();
    }

    /**
     * 加载
     *
     * @param mList 新的数据
     */
    public void loadMore(List<MessageReportResp.MessageReportBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * Finds the three text views once per inflated row, so onBindViewHolder only sets their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvConsumeTime;
        TextView parcelTvConsumeStyle;
        TextView parcelTvConsumeCount;

        public MyViewHolder(View itemView) {
            super(itemView);
            parcelTvConsumeTime = itemView.findViewById(R.id.parcel_tv_consume_time);
            parcelTvConsumeStyle = itemView.findViewById(R.id.parcel_tv_consume_style);
            parcelTvConsumeCount = itemView.findViewById(R.id.parcel_tv_consume_count);
        }
    }
}
