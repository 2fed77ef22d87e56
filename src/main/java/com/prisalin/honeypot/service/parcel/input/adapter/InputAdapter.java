/*
 * Backs a RecyclerView list of parcel messages: each row is inflated from
 * parcel_list_item_retention, the row count is the size of the held list, and refresh or loadMore
 * change that list in place before telling the RecyclerView to redraw every row. The constructor
 * keeps the caller's list by reference, so the caller sees every change made here.
 */
package com.prisalin.honeypot.service.parcel.input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class InputAdapter extends RecyclerView.Adapter<InputAdapter.MyViewHolder> {
    private static final String THIS_FILE = "InputAdapter";
    private Context context;
    private List<ParcelListResp.ParcelMessage> mList; //借用其他包的实体类
    private LayoutInflater inflater;

    public InputAdapter(Context context, List<ParcelListResp.ParcelMessage> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public InputAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to the parent itself and the
        // inflater does not.
        View view = inflater.inflate(R.layout.parcel_list_item_retention, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(InputAdapter.MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView orderNum;      //订单号
        TextView phoneNum;      //手机号
        TextView date;          //日期
        TextView mark;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    //刷新数据
    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        // Clears, then refills the shared list, so a list of 3 items refreshed with 5 ends up
        // holding exactly those 5.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    //加载更多
    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        // Appends after the current items, so 10 held items plus 10 loaded makes getItemCount
        // return 20.
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
