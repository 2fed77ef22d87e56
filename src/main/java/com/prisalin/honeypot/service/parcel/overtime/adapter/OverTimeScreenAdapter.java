/*
 * Runs the horizontal filter strip of express companies, with one chip selected at a time. Every
 * full load (constructor or refresh) puts a synthetic "全部" entry first and marks only it as
 * chosen, so one chip is highlighted. A tap on an unchosen chip moves the choice flag across the
 * whole list, redraws it and reports the tapped company code to the OnButtonClickLister. The
 * chosen state lives on the CompanyBean objects themselves, so the beans passed in are changed in
 * place.
 */
package com.prisalin.honeypot.service.parcel.overtime.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.thirdexpress.StationCompanyResp;
import com.prisalin.honeypot.service.common.listen.OnButtonClickLister;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;

import java.util.ArrayList;
import java.util.List;

public class OverTimeScreenAdapter extends RecyclerView.Adapter<OverTimeScreenAdapter.MyViewHolder> {

    private static final String THIS_FILE = "OverTimeScreenAdapter";
    private Activity context;

    /**
     * Backing list shared by binding, clicks and getList(); position 0 holds the "全部" entry once
     * the constructor or refresh has run.
     */
    private List<StationCompanyResp.CompanyBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnButtonClickLister lister;


    public OverTimeScreenAdapter(Activity context, List<StationCompanyResp.CompanyBean> listTemp, OnButtonClickLister lister) {
        this.context = context;
        // The "全部" entry is built here rather than taken from the data and starts chosen, while
        // every incoming bean is reset to unchosen, so exactly one chip is highlighted at start.
        StationCompanyResp.CompanyBean bean = new StationCompanyResp.CompanyBean();
        bean.setCompanyCode("全部");
        bean.setChoice(true);
        mList.add(bean);
        for (StationCompanyResp.CompanyBean bean1 : listTemp) {
            bean1.setChoice(false);

        }
        mList.addAll(listTemp);
        this.lister = lister;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public OverTimeScreenAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.parcel_overtime_item_screen, viewGroup, false);
        OverTimeScreenAdapter.MyViewHolder holder = new OverTimeScreenAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OverTimeScreenAdapter.MyViewHolder holder, int position) {
        // The label comes from the code: the "全部" entry shows its code as-is, and every other code
        // is turned into a display name by OrderUtils.expressCode2Company.
        final StationCompanyResp.CompanyBean bean = mList.get(position);
        if (StringUtils.isNotNull(bean)) {
            if (bean.getCompanyCode().equals("全部")) {
                holder.parcelTvExpressCompany.setText("全部");
            } else {
                holder.parcelTvExpressCompany.setText(OrderUtils.expressCode2Company(bean.getCompanyCode()));
            }
            // Only the background changes with the choice; both branches set the same text color.
            if (bean.isChoice()) {
                holder.parcelTvExpressCompany.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
                holder.parcelTvExpressCompany.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
            } else {
                holder.parcelTvExpressCompany.setBackgroundResource(R.drawable.common_bg_gray_top_button);
                holder.parcelTvExpressCompany.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
            }
            holder.parcelTvExpressCompany.setOnClickListener(view -> {
                // Tapping the chip that is already chosen does nothing and fires no callback.
                // Otherwise every entry whose code matches the tapped one becomes chosen and all
                // others are cleared, so two beans with the same code would both light up. The
                // whole list is then redrawn before the listener gets the code.
                if (!bean.isChoice()) {
                    for (StationCompanyResp.CompanyBean bean1 : mList) {
                        if (bean1.getCompanyCode().equals(bean.getCompanyCode())) {
                            bean1.setChoice(true);
                        } else {
                            bean1.setChoice(false);
                        }
                    }
                    notifyDataSetChanged();
                    if (lister != null) {
                        lister.onClick(view, bean.getCompanyCode());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        TextView parcelTvExpressCompany;

        MyViewHolder(View view) {
            super(view);

            parcelTvExpressCompany = (TextView) view.findViewById(R.id.parcel_tv_express_company);
        }
    }

    /**
     * Rebuilds the list the same way the constructor does, prepending a fresh chosen "全部" entry,
     * so any earlier chip choice is lost.
     */
    public void refresh(List<StationCompanyResp.CompanyBean> temp) {
        mList.clear();
        StationCompanyResp.CompanyBean bean = new StationCompanyResp.CompanyBean();
        bean.setCompanyCode("全部");
        bean.setChoice(true);
        mList.add(bean);
        for (StationCompanyResp.CompanyBean bean1 : temp) {
            bean1.setChoice(false);
        }
        mList.addAll(temp);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes made by the caller show up in the adapter.
     */
    public List<StationCompanyResp.CompanyBean> getList() {
        return mList;
    }

    /**
     * Appends as given, without adding a "全部" entry or resetting the choice flags of the new
     * beans.
     */
    public void loadMore(List<StationCompanyResp.CompanyBean> temp) {
        mList.addAll(temp);
        notifyDataSetChanged();
    }
}
