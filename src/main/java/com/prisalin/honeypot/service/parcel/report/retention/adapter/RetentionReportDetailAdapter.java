/*
 * Shows a retention report as a RecyclerView list, one row per express company with its retention
 * count, and opens the parcel input screen through ARouter when a row is tapped. The list passed
 * to the constructor becomes the adapter's backing store, and refresh and loadMore change that
 * same list in place. Rows whose company is "all", or whose count is zero, are stripped before new
 * data is appended, and notifyDataSetChanged then redraws every row.
 */
package com.prisalin.honeypot.service.parcel.report.retention.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.report.RetentionReportResp;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.parcel.R;

import java.util.Iterator;
import java.util.List;

public class RetentionReportDetailAdapter extends RecyclerView.Adapter<RetentionReportDetailAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private Context context;
    private List<RetentionReportResp.RetentionReportBean> mList;
    private LayoutInflater inflater;

    /**
     * Changes the caller's list: the first row whose company is "all" is removed from it, and that
     * list is then kept. Every row must have a non-null express company, or equals throws.
     */
    public RetentionReportDetailAdapter(Context context, List<RetentionReportResp.RetentionReportBean> mList) {
        this.context = context;
        for (RetentionReportResp.RetentionReportBean retentionReportBean : mList) {
            if (retentionReportBean.getExpressCompany().equals("all")) {
                // The break right after remove ends the for-each before its iterator moves on, so
                // only the first "all" row is dropped.
                mList.remove(retentionReportBean);
                break;
            }
        }
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_retention_report, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final RetentionReportResp.RetentionReportBean data = mList.get(position);
        // Rows added by refresh or loadMore never have company "all", so the fixed label shows
        // only for an "all" row left in the constructor's list after its first one.
        if (data.getExpressCompany().equals("all")) {
            holder.parcelTvExpressCompany.setText("合计");
        } else {
            holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(data.getExpressCompany()));
        }
        // Appending "" makes a String, so setText shows the count as text and does not treat the
        // number as a resource id.
        holder.parcelTvWarehouseNum.setText(data.getRetentionCount() + "");

        // The lambda keeps this row's bean, so a tap passes that row's company code and its
        // retention day, as text, to the input screen.
        holder.itemView.setOnClickListener(view -> ARouter.getInstance().build("/parcel/input/view/InputActivity")
                .withString("parcelType", "retention")
                .withString("expressCode", data.getExpressCompany())
                .withString("retentionStatus", data.getRetentionDay()+"").navigation());


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Filters the given list in place before copying it, so the caller's list must support remove
     * and loses the dropped rows too.
     */
    public void refresh(List<RetentionReportResp.RetentionReportBean> data) {
        mList.clear();
        removeEmptyList(data);
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void loadMore(List<RetentionReportResp.RetentionReportBean> data) {
        removeEmptyList(data);
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Iterator.remove deletes rows while walking the list without a concurrent-modification error.
     * A zero count is checked first, so an "all" row with count 0 is removed by the first branch.
     * Returns the same list it was given.
     */
    private List<RetentionReportResp.RetentionReportBean> removeEmptyList(List<RetentionReportResp.RetentionReportBean> data) {
        Iterator<RetentionReportResp.RetentionReportBean> it = data.iterator();
        while (it.hasNext()) {
            RetentionReportResp.RetentionReportBean bean = it.next();
            if (bean.getRetentionCount() == 0) {
                it.remove();
            } else if (bean.getExpressCompany().equals("all")) {
                it.remove();
            }
        }
        return data;
    }

    /**
     * Looks up both TextViews once for each inflated row, so binding only sets their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView parcelTvExpressCompany;
        public TextView parcelTvWarehouseNum;

        public MyViewHolder(View view) {
            super(view);
            parcelTvExpressCompany = (TextView) view.findViewById(R.id.parcel_tv_express_company);
            parcelTvWarehouseNum = (TextView) view.findViewById(R.id.parcel_tv_warehouse_num);
        }
    }


}
