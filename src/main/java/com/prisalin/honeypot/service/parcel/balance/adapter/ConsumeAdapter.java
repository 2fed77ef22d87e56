/*
 * RecyclerView adapter with one row per MessageReportBean, showing its business date and two
 * counts in three TextViews. It shares the list handed to the constructor, so refresh and loadMore
 * change the caller's list as well. Each holder looks up its TextViews once, and onBindViewHolder
 * only sets text.
 */
package com.prisalin.honeypot.service.parcel.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.report.MessageReportResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class ConsumeAdapter extends RecyclerView.Adapter<ConsumeAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ConsumeAdapter";

    private List<MessageReportResp.MessageReportBean> mList;
    private Context context;
    private LayoutInflater inflater;


    public ConsumeAdapter(Context context, List<MessageReportResp.MessageReportBean> list) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_consume, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.parcelTvConsumeTime.setText(mList.get(position).getBusinessDate());
        // Appending "" turns the number into a String, because an int passed to setText would be
        // read as a string resource id. The style column carries getSendCount and the count column
        // getSuccessCount.
        holder.parcelTvConsumeStyle.setText(mList.get(position).getSendCount() + "");
        holder.parcelTvConsumeCount.setText(mList.get(position).getSuccessCount() + "");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvConsumeTime, parcelTvConsumeStyle, parcelTvConsumeCount;

        public MyViewHolder(View view) {
            super(view);
            parcelTvConsumeTime = view.findViewById(R.id.parcel_tv_consume_time);
            parcelTvConsumeStyle = view.findViewById(R.id.parcel_tv_consume_style);
            parcelTvConsumeCount = view.findViewById(R.id.parcel_tv_consume_count);
        }
    }

    /**
     * Clears first, so calling it with this adapter's own list would leave the adapter empty.
     */
    public void refresh(List<MessageReportResp.MessageReportBean> dataList) {
        this.mList.clear();
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    public void loadMore(List<MessageReportResp.MessageReportBean> dataList) {
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
