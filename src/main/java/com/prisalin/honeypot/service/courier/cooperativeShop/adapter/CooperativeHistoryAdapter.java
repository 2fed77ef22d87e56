/*
 * Lists a courier's past cooperation records, one row per bean, using five title/content text
 * pairs whose meaning depends on the record's status. A finished record shows applied, audit and
 * finish times, then cost and express company. Any other status shows applied time, cost, audit
 * time, rejection reason and express company in the same five slots. Content goes through
 * setTextView, which blanks empty values. The list passed in is the caller's own object, which
 * refresh and loadMore change in place.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationHistoryListResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R2;

import java.util.List;

public class CooperativeHistoryAdapter extends RecyclerView.Adapter<CooperativeHistoryAdapter.MyViewHolder> {


    private static final String THIS_FILE = "CooperativeHistoryAdapter";
    /**
     * This is the caller's list object itself, returned by getList and mutated by refresh and
     * loadMore.
     */
    private List<CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean> mList;
    private LayoutInflater inflater;
    private Activity context;

    public CooperativeHistoryAdapter(Activity context, List<CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean> list) {
        super();
        this.context = context;
        mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(
                R.layout.courier_list_item_cooperative_history, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    public List<CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean> getList(){
        return mList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean bean = mList.get(position);
        // A bean that fails StringUtils.isNotNull leaves the row with whatever the previous bind
        // set.
        if (StringUtils.isNotNull(bean)) {
            // Only "finish" gets the finished layout; every other status string, unknown ones
            // included, falls to the else branch. Titles 01 and 05 are not set here, so they keep
            // their layout text.
            if ("finish".equals(bean.getCooperateStatus())){
                holder.courierTvTitle02.setText("审核时间");
                holder.courierTvTitle03.setText("终止时间");
                holder.courierTvTitle04.setText("派费");
                // Bold and colour are set in both branches because holders are reused. For
                // example, a row bound as finished and then rebound as rejected must lose the bold
                // on content 04 and gain it on content 02.
                holder.courierTvContent02.getPaint().setFakeBoldText(false);
                holder.courierTvContent04.setTextColor(ContextCompat.getColor(context, R.color.common_text_noimp_black));
                holder.courierTvContent04.getPaint().setFakeBoldText(true);

                setTextView(holder.courierTvContent01,bean.getAppliedTime());
                setTextView(holder.courierTvContent02,bean.getAuditTime());
                setTextView(holder.courierTvContent03,bean.getFinishTime());
                // In this branch slot 04 carries the cost, bold in the plain text colour, and slot
                // 02 holds the audit time.
                setTextView(holder.courierTvContent04,bean.getCost()+"元/件");
                // A company code missing from expressMap gives null, which setTextView clears.
                setTextView(holder.courierTvContent05, Constant.expressMap.get(bean.getExpressCompany()));
            }else {
                holder.courierTvTitle02.setText("派费");
                holder.courierTvTitle03.setText("审核时间");
                holder.courierTvTitle04.setText("拒绝原因");
                holder.courierTvContent02.getPaint().setFakeBoldText(true);
                // In this branch slot 04 holds the rejection reason in pink, and slot 02 holds the
                // cost in bold.
                holder.courierTvContent04.setTextColor(ContextCompat.getColor(context, R.color.common_pink_text));
                holder.courierTvContent04.getPaint().setFakeBoldText(false);
                setTextView(holder.courierTvContent01,bean.getAppliedTime());
                // The unit is always appended, so the cost string is never empty and this slot is
                // never blanked.
                setTextView(holder.courierTvContent02,bean.getCost()+"元/件");
                setTextView(holder.courierTvContent03,bean.getAuditTime());
                setTextView(holder.courierTvContent04,bean.getRejectReason());
                setTextView(holder.courierTvContent05, Constant.expressMap.get(bean.getExpressCompany()));
            }

        }

    }

    /**
     * Null or empty values clear the view, so a reused holder does not keep the previous
     * row's value.
     */
    private void setTextView(TextView textView,String s){
        if (StringUtils.isNotNullAndEmpty(s)){
            textView.setText(s);
        } else {
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Refills the same list object and redraws every row.
     */
    public void refresh(List<CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws the whole list.
     */
    public void loadMore(List<CooperationHistoryListResp.CooperationHistoryBean.CooperationRowsBean> list){
        mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * The fields are package-private so the binding class can assign them during ButterKnife.bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.courier_tv_title_01)
        TextView courierTvTitle01;
        @BindView(R2.id.courier_tv_content_01)
        TextView courierTvContent01;
        @BindView(R2.id.courier_tv_title_02)
        TextView courierTvTitle02;
        @BindView(R2.id.courier_tv_content_02)
        TextView courierTvContent02;
        @BindView(R2.id.courier_tv_title_03)
        TextView courierTvTitle03;
        @BindView(R2.id.courier_tv_content_03)
        TextView courierTvContent03;
        @BindView(R2.id.courier_tv_title_04)
        TextView courierTvTitle04;
        @BindView(R2.id.courier_tv_content_04)
        TextView courierTvContent04;
        @BindView(R2.id.courier_tv_title_05)
        TextView courierTvTitle05;
        @BindView(R2.id.courier_tv_content_05)
        TextView courierTvContent05;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
