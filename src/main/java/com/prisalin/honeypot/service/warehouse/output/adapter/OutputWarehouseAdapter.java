/*
 * Shows parcels as rows, each with a pick-up code, a waybill number and a check box. Each row's
 * checked flag is stored on the parcel object, so it survives view recycling. The list passed in
 * is kept by reference, not copied, so refresh, loadMore and the activity's output step all change
 * the caller's list. Unchecking one row calls the registered OnCheckedChangeLister so the screen
 * can clear its select-all box; checking a row does not call it.
 */
package com.prisalin.honeypot.service.warehouse.output.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnCheckedChangeLister;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.output.view.OutputWarehouseActivity;

import java.util.List;

import zuo.biao.library.util.Log;

public class OutputWarehouseAdapter extends RecyclerView.Adapter<OutputWarehouseAdapter.MyViewHolder> {

    private static final String TAG = "OutputWarehouseAdapter";
    private LayoutInflater inflater;
    /**
     * This is the same list object the activity passes in; refresh(list) clears and refills it in
     * place instead of replacing it.
     */
    private List<ParcelListResp.ParcelMessage> mList;
    /**
     * Optional; while it is null, unchecking a row only updates the parcel.
     */
    private OnCheckedChangeLister changeLister;

    private OutputWarehouseActivity activity;

    public OutputWarehouseAdapter(OutputWarehouseActivity activity, List<ParcelListResp.ParcelMessage> list) {
        this.activity = activity;
        this.mList = list;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.warehouse_output_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    public void setChangeLister(OnCheckedChangeLister changeLister) {
        this.changeLister = changeLister;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Log.e(TAG, "加载下标:" + position);
        final ParcelListResp.ParcelMessage parcelMessage = mList.get(position);
        holder.warehouseTvPickupNum.setText("提件码：" + parcelMessage.getPickUpCode());
        holder.warehouseTvOrderNum.setText("单  号：" + parcelMessage.getExpressNumber());
        // The listener is replaced before setChecked so that a recycled holder does not write this
        // row's state into the parcel it showed before.
        holder.warehouseCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            parcelMessage.setCheck(isChecked);

            if (changeLister != null) {
                if (!isChecked) {
                    changeLister.onChange();
                }
            }
        });
        // Restores the state stored on the parcel; CheckBox calls its listener only when the state
        // actually changes.
        holder.warehouseCheckBox.setChecked(parcelMessage.isCheck());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the shared list in place; passing an empty list, as clearView does,
     * empties the screen.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets every parcel's flag, then rebinds all rows so the visible boxes follow; with an empty
     * list it only notifies.
     */
    public void checkBoxChecked(Boolean isChecked) {
        for (ParcelListResp.ParcelMessage parcelMessage : mList) {
            parcelMessage.setCheck(isChecked);
        }
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView warehouseTvOrderNum;
        TextView warehouseTvPickupNum;
        CheckBox warehouseCheckBox;

        MyViewHolder(View itemView) {
            super(itemView);
            warehouseTvPickupNum = itemView.findViewById(R.id.warehouse_tv_pickup_num);
            warehouseTvOrderNum = itemView.findViewById(R.id.warehouse_tv_order_num);
            warehouseCheckBox = itemView.findViewById(R.id.warehouse_cb_checkbox);

        }
    }

    /**
     * Returns the live list, not a copy; removing from it changes what the adapter shows after the
     * next notify.
     */
    public List<ParcelListResp.ParcelMessage> getList() {
        return mList;
    }
}
