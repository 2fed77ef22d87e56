/*
 * Shows one row per cooperation entry, each giving the express company, the cost and a readable
 * cooperation status. The constructor fills a status-code-to-label table. onCreateViewHolder
 * inflates a row, and MyHolder binds its views and remembers the state view's original colors.
 * onBindViewHolder reads the entry at the position, maps its codes through that table and the
 * shared Constant.expressMap, and picks the state text color.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.cooperation.CourierCooperationDetailResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CooperativeShopDetailAdapter extends RecyclerView.Adapter<CooperativeShopDetailAdapter.MyHolder> {
    LayoutInflater inflater ;
    List<CourierCooperationDetailResp.CooperateAdditionalDtoList> list = new ArrayList<>();
    Context context;

    /**
     * With capacity 8 and load factor 1.0, the seven entries put below fit without a resize.
     */
    HashMap<String, String> mapStatus=new HashMap<>(8, 1.0F);

    /**
     * The list is kept by reference, not copied, so getItemCount reports the caller's list as it
     * stands.
     */
    public CooperativeShopDetailAdapter(List<CourierCooperationDetailResp.CooperateAdditionalDtoList> list,Context context) {
        this.list = list;
        this.context=context;
        inflater=LayoutInflater.from(context);
        //合作状态
        mapStatus.put("in_cooperate","合作中");
        mapStatus.put("in_cooperate_finish","合作中");
        mapStatus.put("in_cooperate_reject","合作中");
        mapStatus.put("under_cooperate","审核中");
        mapStatus.put("reject_cooperate","未通过");
        mapStatus.put("finish","已终止");
        mapStatus.put("no_cooperate","未合作");
    }

    @Override
    public CooperativeShopDetailAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.list_item_cooperrative_detail_express,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(CooperativeShopDetailAdapter.MyHolder holder, int position) {
        // A company code missing from Constant.expressMap gives null, which TextView shows as
        // empty text.
        holder.courierTvExpressCompany.setText(Constant.expressMap.get(list.get(position).getExpressCompany()));
        // String concatenation turns the cost into its text form, whatever its type.
        holder.courierTvPrice.setText(""+list.get(position).getCost());
        String status = mapStatus.get(list.get(position).getStatus());
        holder.courierTvCooperativeState.setText(status);
        // Example: status finish maps to 已终止 and turns pink, while in_cooperate_reject maps to 合作中
        // and gets the default colors. The else branch is needed because holders are reused and
        // would otherwise keep pink from an earlier row. An unknown code gives a null label and
        // the default colors.
        if("已终止".equals(status) || "未通过".equals(status)){
            holder.courierTvCooperativeState.setTextColor(context.getResources().getColor(R.color.common_pink_text));
        } else {
            holder.courierTvCooperativeState.setTextColor(holder.defaultStateColors);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.courier_tv_express_company)
        TextView courierTvExpressCompany;
        @BindView(R2.id.courier_tv_price)
        TextView courierTvPrice;
        @BindView(R2.id.courier_tv_cooperative_state)
        TextView courierTvCooperativeState;
        ColorStateList defaultStateColors;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Captured right after binding, before any row could set pink, so it holds the
            // layout's own colors.
            defaultStateColors = courierTvCooperativeState.getTextColors();
        }

    }
}
