/*
 * Feeds a RecyclerView with cut-payment rows held in a list of ParcelMessage, inflating one row
 * layout per holder whose fields MyViewHolder binds through ButterKnife. The list passed to a
 * constructor is kept by reference, so refresh and loadMore change the caller's list as well and
 * then redraw every row. Binding a non-null item only gives the row's detail area a click that
 * opens a fixed route; no data from the row is passed along.
 */
package com.prisalin.honeypot.service.courier.cutPayment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R2;

import java.util.List;

/**
 * 资金截留列表适配器
 */
public class CutPaymentAdapter extends RecyclerView.Adapter<CutPaymentAdapter.MyViewHolder>
{
    private static final String THIS_FILE = "ParcelAdapter";
    private Activity context;
    private OnReLoadLister lister;
    private LayoutInflater inflater;

    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without a check.
     */
    private List<ParcelListResp.ParcelMessage> mList;

    private String type = "";

    public CutPaymentAdapter(Activity context, List<ParcelListResp.ParcelMessage> mList)
    {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    public CutPaymentAdapter(Activity context, List<ParcelListResp.ParcelMessage> mList, String type)
    {
        this.context = context;
        this.mList = mList;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.courier_list_item_cut_payment, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setOnReLoadLister(OnReLoadLister lister)
    {
        this.lister = lister;
    }

    public List<ParcelListResp.ParcelMessage> getList()
    {
        return mList;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        ParcelListResp.ParcelMessage data = mList.get(position);
        // Null items get no listener. The handler navigates by route path only, so every row opens
        // the same screen.
        if (StringUtils.isNotNull(data))
        {
            holder.courierLlDetail.setOnClickListener(view ->
            {
                ARouter.getInstance().build("/courier/cutPayment/view/detail/CooperativeShopDetailActivity").navigation();
            });
        }
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }


    /**
     * Replaces the contents in place. Because clear runs before addAll, list must not be the same
     * object as mList (for example the result of getList()), or the adapter ends up empty.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> list)
    {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end; notifyDataSetChanged redraws all rows, not just the new ones.
     */
    public void loadMore(List<ParcelListResp.ParcelMessage> list)
    {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private because the ButterKnife binding class assigns them directly. The
     * R2 ids are used because annotation values must be constants.
     */
    class MyViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R2.id.courier_ll_detail)
        LinearLayout courierLlDetail;
        @BindView(R2.id.courier_tv_shop_num)
        TextView courierTvShopNum;
        @BindView(R2.id.courier_tv_state)
        TextView courierTvState;
        @BindView(R2.id.courier_tv_shop_name)
        TextView courierTvShopName;
        @BindView(R2.id.courier_tv_shop_address)
        TextView courierTvShopAddress;
        @BindView(R2.id.courier_tv_end_reason)
        TextView courierTvEndReason;
        @BindView(R2.id.courier_ll_end_reason)
        LinearLayout courierLlEndReason;
        @BindView(R2.id.courier_tv_price)
        TextView courierTvPrice;
        @BindView(R2.id.courier_tv_end_state)
        TextView courierTvEndState;
        @BindView(R2.id.courier_tv_apply)
        TextView courierTvApply;
        @BindView(R2.id.courier_ll_bottom)
        LinearLayout courierLlBottom;

        MyViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
