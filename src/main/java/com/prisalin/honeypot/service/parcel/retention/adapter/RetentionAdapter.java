/*
 * Feeds a list of parcel messages to a RecyclerView and inflates one retention row layout per
 * item. The adapter holds the caller's list and changes it in place. refresh replaces its contents
 * and loadMore appends to it, and each is followed by a full data-set change notice.
 */
package com.prisalin.honeypot.service.parcel.retention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

/**
 * 滞留包裹列表适配器
 */
public class RetentionAdapter extends RecyclerView.Adapter<RetentionAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private static final String THIS_FILE = "RetentionAdapter";
    /**
     * This is the list passed to the constructor, not a copy. refresh and loadMore mutate it, so
     * the caller's list changes too.
     */
    private List<ParcelListResp.ParcelMessage> mList;

    public RetentionAdapter(Context context, List<ParcelListResp.ParcelMessage> list) {
        this.context = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        view = inflater.inflate(R.layout.parcel_list_item_retention, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RetentionAdapter.MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        // Clearing and refilling keeps the same list object the caller shared.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
