/*
 * RecyclerView adapter that inflates parcel_list_item_back rows for a list of ParcelMessage items.
 * It keeps the caller's list by reference, so refresh and loadMore change that same list before
 * notifying the view. Binding leaves each row's views as inflated.
 */
package com.prisalin.honeypot.service.parcel.back.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class BackAdapter extends RecyclerView.Adapter<BackAdapter.MyViewHolder> {
    private static final String THIS_FILE = "BackAdapter";

    /**
     * Same object the constructor received, so edits made here show up in the caller's list too.
     */
    private List<ParcelListResp.ParcelMessage> mList;
    private Context context;
    private LayoutInflater inflater;


    public BackAdapter(Context context, List<ParcelListResp.ParcelMessage> list) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_back, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView orderNum, phoneNum, date, mark;

        public MyViewHolder(View view) {
            super(view);

        }
    }

    /**
     * Clears and then refills, so passing the adapter's own list would empty it before addAll
     * runs.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> dataList) {
        this.mList.clear();
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws all of them.
     */
    public void loadMore(List<ParcelListResp.ParcelMessage> dataList) {
        this.mList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
