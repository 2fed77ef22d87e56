/*
 * Shows report rows in a RecyclerView, each with a business date, an express company and the
 * inbound, outbound and problem counts. The company is turned from its code into a name through
 * OrderUtils. The adapter keeps the caller's list object as its own, so refresh and loadMore
 * change that same list.
 */
package com.prisalin.honeypot.service.parcel.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class CompanyReportAdapter extends RecyclerView.Adapter<CompanyReportAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<DateeReportResp.RowsBean> mList;

    public CompanyReportAdapter(Context context, List<DateeReportResp.RowsBean> list) {
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to RecyclerView.
        View view = inflater.inflate(R.layout.parcel_list_item_report_by_company, parent, false);
        return new CompanyReportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        DateeReportResp.RowsBean bean = mList.get(position);
        holder.parcelTvDate.setText(bean.getBusinessDate());
        holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(bean.getExpressCompany()));
        // The counts are joined with "" to make strings. setText(int) would instead read the
        // number as a string resource id.
        holder.parcelTvWarehouseInput.setText(bean.getInCount() + "");
        holder.parcelTvWarehouseOutput.setText(bean.getOutCount() + "");
        holder.parcelTvWarehouseProgram.setText(bean.getProblemCount() + "");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView parcelTvDate;
        public TextView parcelTvExpressCompany;
        public TextView parcelTvWarehouseInput;
        public TextView parcelTvWarehouseOutput;
        public TextView parcelTvWarehouseProgram;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            parcelTvDate = itemView.findViewById(R.id.parcel_tv_date);
            parcelTvExpressCompany = itemView.findViewById(R.id.parcel_tv_express_company);
            parcelTvWarehouseInput = itemView.findViewById(R.id.parcel_tv_warehouse_input);
            parcelTvWarehouseOutput = itemView.findViewById(R.id.parcel_tv_warehouse_output);
            parcelTvWarehouseProgram = itemView.findViewById(R.id.parcel_tv_warehouse_program);
        }
    }

    /**
     * Replaces every row with the new page's contents and redraws all of them.
     */
    public void refresh(List<DateeReportResp.RowsBean> moreList) {
        mList.clear();
        mList.addAll(moreList);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page after the existing rows and redraws the whole list.
     */
    public void loadMore(List<DateeReportResp.RowsBean> manyPageList) {
        mList.addAll(manyPageList);
        notifyDataSetChanged();
    }
}
