/*
 * RecyclerView adapter that shows cooperation staff entries from a list it keeps by reference.
 * Each row shows name and phone, a company name mapped from the express code, and a status label
 * set by CooperationUtils. It also shows a hint area only for finished cooperation. Tapping the go
 * area routes through ARouter to the detail screen, with the row's bean as JSON. refresh replaces
 * the list contents and loadMore appends, both redrawing every row.
 */
package com.prisalin.honeypot.service.me.cooperation.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.utils.CooperationUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

public class CooperationManagerAdapter extends RecyclerView.Adapter<CooperationManagerAdapter.ViewHolder> {

    private static final String THIS_FILE = CooperationManagerAdapter.class.getSimpleName();
    /**
     * This is the caller's own list, not a copy. refresh and loadMore change it in place, so it
     * must be mutable, or clear/addAll throw UnsupportedOperationException.
     */
    private List<CooperationStaffListResp.CooperationStaffBean.CooperationBean> mList;
    private Context context;
    LayoutInflater inflater;

    public CooperationManagerAdapter(Context context, List<CooperationStaffListResp.CooperationStaffBean.CooperationBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.me_grid_view_cooperation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final CooperationStaffListResp.CooperationStaffBean.CooperationBean bean = mList.get(position);

        // The status must be non-null, since equals is called on it. The hint must be set both
        // ways, because recycled holders would otherwise keep the previous row's visibility.
        if (bean.getCooperateStatus().equals("in_cooperate_finish")) {
            holder.meLlHint.setVisibility(View.VISIBLE);
        } else {
            holder.meLlHint.setVisibility(View.GONE);
        }

        CooperationUtils.getCooperation(holder.meTvState, bean.getCooperateStatus());
        // Name and phone are joined by six spaces on one line.
        holder.meTvStaffPhone.setText(bean.getName() + "      " + bean.getPhone());
        holder.meTvShopDetail.setText(OrderUtils.expressCode2Company(bean.getExpressCompany()));
        // The lambda captures the bean bound here. position is only logged, so a later list change
        // does not alter what this click sends.
        holder.meLlGo.setOnClickListener(view -> {
            Log.e("staffMessage pos:", "" + position);
            // The whole bean is serialized with Gson under the "cooperationMessage" extra for the
            // detail screen to read back.
            ARouter.getInstance().build("/me/cooperation/view/procedure/CooperationDetailActivity")
                    .withString("cooperationMessage", new Gson().toJson(bean)).navigation();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<CooperationStaffListResp.CooperationStaffBean.CooperationBean> list) {
        // Clearing before adding means an empty list empties the adapter.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<CooperationStaffListResp.CooperationStaffBean.CooperationBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

     /**
      * Fields are filled by ButterKnife.bind through the generated binding. The annotations use R2
      * ids, while the binding looks views up by the matching R ids.
      */
     static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.me_tv_staff_phone)
        TextView meTvStaffPhone;
        @BindView(R2.id.me_tv_shop_detail)
        TextView meTvShopDetail;
        @BindView(R2.id.me_tv_state)
        TextView meTvState;
        @BindView(R2.id.me_ll_go)
        LinearLayout meLlGo;
        @BindView(R2.id.me_ll_hint)
         LinearLayout meLlHint;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
