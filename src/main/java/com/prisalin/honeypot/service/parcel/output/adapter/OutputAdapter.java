/*
 * Holds a list of parcel messages for a RecyclerView and inflates one parcel_list_item_output row
 * per entry. refresh swaps that list's contents and loadMore appends to it; both then redraw the
 * whole list.
 */
package com.prisalin.honeypot.service.parcel.output.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class OutputAdapter extends RecyclerView.Adapter<OutputAdapter.MyViewHolder> {

    private static final String THIS_FILE = "OutputAdapter";
    private List<ParcelListResp.ParcelMessage> mList;
    private Context context;
    private LayoutInflater inflater;


    public OutputAdapter(Context context, List<ParcelListResp.ParcelMessage> list) {
        this.context = context;
        // The caller's list object is kept as the backing store, so refresh and loadMore also
        // change the list the caller holds.
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params from XML apply.
        View view = inflater.inflate(R.layout.parcel_list_item_output, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list, so it changes as soon as refresh or loadMore edits
        // it.
        return mList.size();
    }

    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        // Clearing then adding replaces the contents while keeping the same list object.
        mList.clear();
        mList.addAll(list);
        // Redraws every row, since no changed range is computed.
        notifyDataSetChanged();
    }

    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        // New rows go after the existing ones, which is how a next page is shown.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mark;
        TextView orderNum;
        TextView phoneNum;
        TextView date;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
