/*
 * Shows parcels waiting for check-out, each with its pickup code, tracking number and a confirm
 * button. Pressing the button sends a one-item check-out request through
 * NetWorkUtils.outputWarehouse. Parcels whose request succeeds go into outputDone. Each bind reads
 * that set to show either the button or the success icon and text. The set matches parcels by
 * object reference, so new parcel objects loaded by refresh show as not checked out.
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

import com.prisalin.honeypot.service.common.entity.output.OutputWarehouseBean;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ManyParcelOutputAdapter extends RecyclerView.Adapter<ManyParcelOutputAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelOutputAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<ParcelListResp.ParcelMessage> mList;
    /**
     * An identity-based set: parcel objects are matched by reference, not equals(). Two parcels
     * with equal fields are therefore tracked separately.
     */
    private final Set<ParcelListResp.ParcelMessage> outputDone = Collections.newSetFromMap(new IdentityHashMap<ParcelListResp.ParcelMessage, Boolean>());

    public ManyParcelOutputAdapter(Context context, List<ParcelListResp.ParcelMessage> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_output_item, parent, false);
        return new ManyParcelOutputAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.parcelTvPickupNum.setText("提件码：" + mList.get(position).getPickUpCode());
        holder.parcelTvOrderNum.setText("单  号：" + mList.get(position).getExpressNumber());
        // All three views get their visibility set both ways on every bind. Without this, a
        // recycled holder would keep the state of the parcel it showed before.
        boolean done = outputDone.contains(mList.get(position));
        holder.parcelTvConfirmOutput.setVisibility(done ? View.GONE : View.VISIBLE);
        holder.parcelIvOutputSuccess.setVisibility(done ? View.VISIBLE : View.GONE);
        holder.parcelTvOutputSuccess.setVisibility(done ? View.VISIBLE : View.GONE);
        holder.parcelTvConfirmOutput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parcel object is captured when clicked, so the success callback marks that
                // object even if the list changes before the response arrives.
                final ParcelListResp.ParcelMessage parcel = mList.get(position);
                List<OutputWarehouseBean> warehouseBeans = new ArrayList<>();
                // A single check-out bean is built from this parcel's tracking number, the literal
                // "1" and its pickup code.
                warehouseBeans.add(new OutputWarehouseBean(mList.get(position).getExpressNumber(), "1", mList.get(position).getPickUpCode()));
                NetWorkUtils.outputWarehouse(context, warehouseBeans, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String string) {
                        // A response longer than 5 characters is shown as a check-out failure
                        // after the "出库失败：" prefix. An empty or shorter response counts as
                        // success.
                        if (string.length() > 5) {
                            ToastUtil.showShort(context, "出库失败：" + string);
                        } else {
                            // On success the parcel is marked as checked out and the rows are
                            // rebound, hiding its confirm button and showing the success icon and text.
                            outputDone.add(parcel);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A network failure only shows a toast. The parcel stays out of
                        // outputDone, so its confirm button stays available.
                        ToastUtil.showShort(context, "网络错误：" + error);
                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView parcelTvPickupNum;
        TextView parcelTvOrderNum;
        TextView parcelTvConfirmOutput;
        ImageView parcelIvOutputSuccess;
        TextView parcelTvOutputSuccess;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parcelTvPickupNum = itemView.findViewById(R.id.parcel_tv_pickup_num);
            parcelTvOrderNum = itemView.findViewById(R.id.parcel_tv_order_num);
            parcelTvConfirmOutput = itemView.findViewById(R.id.parcel_tv_confirm_output);
            parcelIvOutputSuccess = itemView.findViewById(R.id.parcel_iv_output_success);
            parcelTvOutputSuccess = itemView.findViewById(R.id.parcel_tv_output_success);
        }
    }

    /**
     * Replaces the rows with new objects. Because matching is by identity, none of them count as
     * checked out.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> moreList) {
        mList.clear();
        mList.addAll(moreList);
        notifyDataSetChanged();
    }

    public void loadMore(List<ParcelListResp.ParcelMessage> manyPageList) {
        mList.addAll(manyPageList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it reach the adapter only
     * after a notify call.
     */
    public List<ParcelListResp.ParcelMessage> getList() {
        return mList;
    }
}
