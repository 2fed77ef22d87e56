/*
 * Shows cooperation shops in a RecyclerView, each row offering a button to apply for cooperation.
 * onBindViewHolder fills a row from a CooperationShopBean. The button opens ExpressListDialog for
 * that station number, and a confirmed selection is sent through
 * NetWorkUtils.CourierApplyCooperate. A successful request calls the registered OnReLoadLister so
 * the screen can reload. The adapter keeps the list reference it was given and edits it in place
 * through refresh and loadMore.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.cooperation.SearchCooperationShopResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.cooperativeShop.dialog.ExpressListDialog;

import java.util.List;
import java.util.Map;

public class ApplyCooperativeAdapter extends RecyclerView.Adapter<ApplyCooperativeAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ParcelAdapter";

    /**
     * Used for the colour lookup and as the host of the dialog and the network call.
     */
    Activity context;
    /**
     * This is the same list object the caller passed in, so changes made by refresh and loadMore
     * are seen through the caller's reference too.
     */
    private List<SearchCooperationShopResp.CooperationShopBean> mList;
    private LayoutInflater inflater;
    private String type = "";
    /**
     * Optional; when it is null, a successful application triggers no reload.
     */
    OnReLoadLister lister;

    public ApplyCooperativeAdapter(Activity context, List<SearchCooperationShopResp.CooperationShopBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Same as the two-argument constructor, but it also stores type, which otherwise stays empty.
     */
    public ApplyCooperativeAdapter(Activity context, List<SearchCooperationShopResp.CooperationShopBean> mList, String type) {
        this.context = context;
        this.mList = mList;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the cooperation item layout from the common module; passing false for
        // attachToRoot leaves adding the view to RecyclerView.
        View view = inflater.inflate(R.layout.courier_list_item_cooperative, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<SearchCooperationShopResp.CooperationShopBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position indexes straight into mList, so it must stay within the size that
        // getItemCount reported.
        SearchCooperationShopResp.CooperationShopBean cooperationShopBean = mList.get(position);
        if (StringUtils.isNotNull(cooperationShopBean)) {
            holder.courierTvShopNum.setText(cooperationShopBean.getStationNumber());
            holder.courierTvShopName.setText(cooperationShopBean.getStationName());
            holder.courierTvShopAddress.setText(cooperationShopBean.getAddress());
            // Each state view is reset on every bind because a recycled holder may still carry a
            // previous row's settings. Here a row gets gray state text, a hidden end reason and
            // end state, and a visible apply button.
            holder.courierTvState.setTextColor(ContextCompat.getColor(context, R.color.gray));
            holder.courierLlEndReason.setVisibility(View.GONE);
            holder.courierLlBottom.setVisibility(View.VISIBLE);
            holder.courierTvEndState.setVisibility(View.GONE);
            holder.courierTvApply.setVisibility(View.VISIBLE);
            holder.courierTvApply.setText("申请合作");
            // The lambda captures this row's bean, so the dialog and the request use the station
            // number of the row that was tapped.
            holder.courierTvApply.setOnClickListener(view -> {
                ExpressListDialog expressListDialog = new ExpressListDialog(context, cooperationShopBean.getStationNumber(), new ExpressListDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(boolean isConfirm, Map<String, Number> expressMap) {
                        // If the dialog is cancelled, no request is sent.
                        if (isConfirm) {
                            // The express map chosen in the dialog is sent as it is, together with
                            // the station number.
                            NetWorkUtils.CourierApplyCooperate(context, cooperationShopBean.getStationNumber(), expressMap, new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String data) {
                                    // Reloading is left to the listener; the adapter does not
                                    // change its own list here.
                                    if (lister != null) {
                                        lister.onReLoad();
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {

                                }
                            });
                        }
                    }
                });
                expressListDialog.show();
            });
        }
    }


    @Override
    public int getItemCount() {
        // Reports the size of the shared list, so any outside edit to it needs a notify call
        // before the next layout.
        return mList.size();
    }

    /**
     * Each field is filled by ApplyCooperativeAdapter$MyViewHolder_ViewBinding during
     * ButterKnife.bind; the R2 ids here must match the R ids used there.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R2.id.courier_tv_end_state)
        TextView courierTvEndState;
        @BindView(R2.id.courier_tv_apply)
        TextView courierTvApply;
        @BindView(R2.id.courier_ll_bottom)
        LinearLayout courierLlBottom;
        @BindView(R2.id.courier_ll_detail)
        LinearLayout courierLlDetail;

        MyViewHolder(View view) {
            super(view);
            // Must run in the constructor so that every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the contents by clearing and then adding, which keeps the same list object, so
     * getList and the caller's reference stay valid; notifyDataSetChanged redraws every row.
     */
    public void refresh(List<SearchCooperationShopResp.CooperationShopBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the existing ones, so 10 rows plus a page of 10 gives 20, and all of them
     * are redrawn.
     */
    public void loadMore(List<SearchCooperationShopResp.CooperationShopBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
