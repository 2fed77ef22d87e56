/*
 * Shows one row per express company for a daily parcel report. Each row gives the company name,
 * resolved from its code, and the in, out and problem counts. The arrow icon in the row is hidden.
 * As with the other report adapter, the list passed in is kept and changed in place: refresh
 * replaces its contents, loadMore appends to them, and each call redraws all rows.
 */
package com.prisalin.honeypot.service.parcel.report.date.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.report.DateeReportResp;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class DateParcelReportAdapter extends RecyclerView.Adapter<DateParcelReportAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ManyParcelAdapter";
    private Context context;
    /**
     * Same list object the caller passed in; refresh and loadMore mutate it, so it must be a
     * mutable list.
     */
    private List<DateeReportResp.RowsBean> mList;
    private LayoutInflater inflater;

    public DateParcelReportAdapter(Context context, List<DateeReportResp.RowsBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_list_item_report, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DateParcelReportAdapter.MyViewHolder holder, int position) {
        DateeReportResp.RowsBean rowsBean = mList.get(position);
        // Hidden on every bind. INVISIBLE rather than GONE keeps the image's space in the row
        // layout.
        holder.parcelIvToGo.setVisibility(View.INVISIBLE);
        // The first column, held in a view named for a date, shows the company name that
        // OrderUtils.expressCode2Company derives from the row's company code.
        holder.parcelTvDate.setText(OrderUtils.expressCode2Company(rowsBean.getExpressCompany()));
        // The "" concatenation makes the count text; an in-count of 7 shows as "7".
        holder.parcelTvWarehouseInput.setText(rowsBean.getInCount() + "");
        holder.parcelTvWarehouseOutput.setText(rowsBean.getOutCount() + "");
        holder.parcelTvWarehouseProgram.setText(rowsBean.getProblemCount() + "");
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
    public void refresh(List<DateeReportResp.RowsBean> mList) {
        // Clear then add replaces the rows. Passing this same list object would empty it before
        // addAll, leaving no rows.
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 加载
     *
     * @param mList 新的数据
     */
    public void loadMore(List<DateeReportResp.RowsBean> mList) {
        // New rows go after the existing ones, so pages show in the order the caller supplies
        // them.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    /**
     * Looks up the four text views and the arrow image once per inflated row for reuse on each
     * bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView parcelTvDate;
        public TextView parcelTvWarehouseInput;
        public TextView parcelTvWarehouseOutput;
        public TextView parcelTvWarehouseProgram;
        public ImageView parcelIvToGo;

        public MyViewHolder(View itemView) {
            super(itemView);
            parcelTvDate = itemView.findViewById(R.id.parcel_tv_date);
            parcelTvWarehouseInput = itemView.findViewById(R.id.parcel_tv_warehouse_input);
            parcelTvWarehouseOutput = itemView.findViewById(R.id.parcel_tv_warehouse_output);
            parcelTvWarehouseProgram = itemView.findViewById(R.id.parcel_tv_warehouse_program);
            parcelIvToGo = itemView.findViewById(R.id.parcel_iv_togo);
        }

    }
}
