/*
 * RecyclerView adapter for SMS bundles. Each row shows the bundle's free count, its total, a
 * struck-through list price and the discount price, and the chosen bundle gets a selected
 * background. Row taps only send the bean as JSON to the OnButtonClickLister; selection changes
 * only through setChoice, which flags the bean with a matching id and redraws through refresh. The
 * constructor copies the given items into the adapter's own list, so later refreshes do not change
 * the caller's list.
 */
package com.prisalin.honeypot.service.parcel.balance.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.smsrecharge.SmsBundlesResp;
import com.prisalin.honeypot.service.common.listen.OnButtonClickLister;
import com.prisalin.honeypot.service.parcel.R;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.MyViewHolder> {
    private static final String THIS_FILE = "OverTimeScreenAdapter";
    private Activity context;
    private List<SmsBundlesResp.BundlesBean> dataList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * -1 until setChoice finds a bean whose id matches.
     */
    private int choiceId = -1;//选中Id

    private OnButtonClickLister lister;

    public GridViewAdapter(Activity context, List<SmsBundlesResp.BundlesBean> list, OnButtonClickLister lister) {
        this.context = context;
        this.dataList.addAll(list);
        this.lister = lister;
        inflater = LayoutInflater.from(context);
    }

    public List<SmsBundlesResp.BundlesBean> getList() {
        return dataList;
    }

    /**
     * The beans are flagged in place, then a separate list is passed to refresh, because refresh
     * clears dataList before addAll and handing it dataList itself would empty it. If no id
     * matches, every bean is unselected and choiceId keeps its previous value.
     */
    public void setChoice(SmsBundlesResp.BundlesBean bean) {
        List<SmsBundlesResp.BundlesBean> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            SmsBundlesResp.BundlesBean smsBundleBean = dataList.get(i);

            if (smsBundleBean.getId() == bean.getId()) {
                smsBundleBean.setChoice(true);
                choiceId = dataList.get(i).getId();
            } else {
                smsBundleBean.setChoice(false);
            }
            list.add(smsBundleBean);
        }
        refresh(list);
    }

    public int getChoiceId() {
        return choiceId;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout relativeLayout;
        TextView give, total, price, oldPrice;

        MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.parcel_ll_balance);
            give = view.findViewById(R.id.parcel_tv_give);
            total = view.findViewById(R.id.parcel_tv_total);
            oldPrice = view.findViewById(R.id.parcel_tv_old_unit_price);
            price = view.findViewById(R.id.parcel_tv_unit_price);
            // Strike-through is set once per holder; since holders are reused, it stays on
            // oldPrice for every row bound into them.
            oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parcel_grid_view_sms_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SmsBundlesResp.BundlesBean bean = dataList.get(position);

        // A bean with smsGive 0 shows 无赠送 in white; a bean with smsGive 50 shows 赠送50条 in red.
        if (bean.getSmsGive() == 0) {
            holder.give.setText("无赠送");
            holder.give.setTextColor(ContextCompat.getColor(context, R.color.common_white));
        } else {
            holder.give.setText("赠送" + bean.getSmsGive() + "条");
            holder.give.setTextColor(ContextCompat.getColor(context, R.color.common_red));
        }

        // For smsCount 1000 the total reads -1000条-.
        holder.total.setText("-" + bean.getSmsCount() + "条-");
        holder.oldPrice.setText(bean.getSmsUnitPrice() + "/条");
        holder.price.setText(bean.getDiscountUnitPrice() + "/条");
        if (bean.isChoice()) {
            holder.relativeLayout.setBackgroundResource(R.mipmap.common_bg_balance_selected);
        } else {
            holder.relativeLayout.setBackgroundResource(R.mipmap.common_bg_balance_normal);
        }

        holder.itemView.setOnClickListener(v -> {
            // Gson serialises the bean to JSON for the listener, and with no listener the tap does
            // nothing. A new click listener is set on every bind, so a recycled row always reports
            // the bean now bound to it.
            if (lister != null) lister.onClick(v, new Gson().toJson(bean));
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void refresh(List<SmsBundlesResp.BundlesBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the current bundles and redraws all rows.
     */
    public void loadMore(List<SmsBundlesResp.BundlesBean> dataList) {
        this.dataList.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
