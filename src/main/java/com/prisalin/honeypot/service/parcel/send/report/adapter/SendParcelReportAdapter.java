/*
 * Fills RecyclerView rows from send-parcel reports in one of two modes fixed at construction. In
 * per-date mode a tap opens a date report screen through ARouter. In per-region mode the row shows
 * its arrow as invisible and has no tap action. Both modes use one row layout and the same four
 * text fields. The adapter keeps the caller's list object, edits it in place through refresh and
 * loadMore, and then redraws every row.
 */
package com.prisalin.honeypot.service.parcel.send.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelRegionReportResp;
import com.prisalin.honeypot.service.common.entity.sendparcel.report.SendParcelReportResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

public class SendParcelReportAdapter extends RecyclerView.Adapter<SendParcelReportAdapter.MyViewHolder> {

    private static final String THIS_FILE = "ManyParcelAdapter";
    private List<SendParcelReportResp.SendParcelReportBean> mList;
    private List<SendParcelRegionReportResp.SendParcelRegionReportBean> mRegionList;
    private Context context;
    private LayoutInflater inflater;
    private boolean isRegion = false;

    /**
     * Date mode: only mList is set, so this instance works only with the one-argument refresh and
     * loadMore.
     */
    public SendParcelReportAdapter(Context context, List<SendParcelReportResp.SendParcelReportBean> mList) {
        this.context = context;
        this.mList = mList;
        this.isRegion = false;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only mRegionList is set here, so this instance works only with the two-argument refresh and
     * loadMore.
     */
    public SendParcelReportAdapter(Context context, List<SendParcelRegionReportResp.SendParcelRegionReportBean> mRegionList, boolean isRegion) {
        this.context = context;
        this.mRegionList = mRegionList;
        this.isRegion = isRegion;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve.
        View view = inflater.inflate(R.layout.parcel_list_item_send_report, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        if (isRegion) {
            final SendParcelRegionReportResp.SendParcelRegionReportBean bean = mRegionList.get(position);
            holder.parcelTvSendDate.setText(bean.getRegion());
            // Appending "" makes each number into text, so setText receives a CharSequence
            // whatever numeric type the getter returns.
            holder.parcelTvSendNum.setText(bean.getSendCount() + "");
            holder.parcelTvCancelNum.setText(bean.getCancelCount() + "");
            holder.parcelTvMoney.setText(bean.getIncome() + "");
            holder.parcelIvTogo.setVisibility(View.INVISIBLE);
        } else {
            final SendParcelReportResp.SendParcelReportBean bean = mList.get(position);
            holder.parcelTvSendDate.setText(bean.getBusinessDate());
            holder.parcelTvSendNum.setText(bean.getSendCount() + "");
            holder.parcelTvCancelNum.setText(bean.getCancelCount() + "");
            holder.parcelTvMoney.setText(bean.getIncome() + "");
            // The listener is set on every bind, so a recycled row opens the date of the bean it
            // now shows, passed as the sendParcelDate extra.
            holder.itemView.setOnClickListener(view ->
                    ARouter.getInstance().build("/parcel/send/report/date/view/SendParcelReportActivity")
                            .withString("sendParcelDate", bean.getBusinessDate())
                            .navigation());
        }
    }

    @Override
    public int getItemCount() {
        if (isRegion) {
            return mRegionList.size();
        } else {
            return mList.size();
        }
    }

    /**
     * Clears the list in place and refills it. If the same list object is passed in, clear empties
     * it before addAll runs, and no rows are left.
     */
    public void refresh(List<SendParcelReportResp.SendParcelReportBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the existing rows, then redraws all of them rather than only the inserted
     * range.
     */
    public void loadMore(List<SendParcelReportResp.SendParcelReportBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The boolean only separates this overload from refresh(List), whose parameter erases to the
     * same List type.
     */
    public void refresh(List<SendParcelRegionReportResp.SendParcelRegionReportBean> list, boolean isRegion) {
        mRegionList.clear();
        mRegionList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The boolean here likewise only gives this overload a signature distinct from loadMore(List).
     */
    public void loadMore(List<SendParcelRegionReportResp.SendParcelRegionReportBean> list, boolean isRegion) {
        mRegionList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the five row views, looked up once per inflated row so that binding skips
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView parcelTvSendDate;
        TextView parcelTvSendNum;
        TextView parcelTvCancelNum;
        TextView parcelTvMoney;
        ImageView parcelIvTogo;

        public MyViewHolder(View view) {
            super(view);
            parcelTvSendDate = view.findViewById(R.id.parcel_tv_send_date);
            parcelTvSendNum = view.findViewById(R.id.parcel_tv_send_num);
            parcelTvCancelNum = view.findViewById(R.id.parcel_tv_cancel_num);
            parcelTvMoney = view.findViewById(R.id.parcel_tv_money);
            parcelIvTogo = view.findViewById(R.id.parcel_iv_togo);
        }
    }
}
