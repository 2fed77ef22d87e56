/*
 * Shows parcel messages in a RecyclerView, one row each with tracking number, phone, pickup code
 * and express company name, and lets the user edit the recipient phone unless the status is
 * delivery. The adapter keeps the caller's list rather than a copy, and refresh and loadMore
 * change that list in place. A phone edit opens EditTextInfoWindow. If the returned number
 * differs, NetWorkUtils.updatePhoneById sends it, and on success the registered OnReLoadLister is
 * told to reload, which SmsWarehouseActivity answers with a full refresh.
 */
package com.prisalin.honeypot.service.warehouse.sms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;

import java.util.List;

import zuo.biao.library.ui.EditTextInfoWindow;
import zuo.biao.library.util.StringUtil;

public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.MyViewHolder> {

    private static final String THIS_FILE = "SmsAdapter";
    Context context;
    List<ParcelListResp.ParcelMessage> mList;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null a successful phone update triggers no reload.
     */
    OnReLoadLister lister;

    public SmsAdapter(Context context, List<ParcelListResp.ParcelMessage> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params while leaving it to the RecyclerView to add the view.
        View inflate = inflater.inflate(R.layout.warehouse_wait_sms_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ParcelListResp.ParcelMessage item = mList.get(position);
        holder.warehouseTvOrderNum.setText(item.getExpressNumber());

        holder.warehouseTvPhoneNum.setText(item.getAddresseePhone());

        holder.warehouseTvTakeNum.setText(item.getPickUpCode());
        holder.warehouseTvExpressCompany.setText(OrderUtils.expressCode2Company(item.getExpressCompany()));
        // Case-insensitive, so "delivery" or "DELIVERY" both hide the edit icon, show the hint and
        // remove the click listener. Clearing the listener matters because a recycled holder may
        // still carry one from an earlier editable row.
        if ("delivery".equalsIgnoreCase(item.getExpressStatus())) {
            holder.warehouseIvEditPhone.setVisibility(View.GONE);
            holder.warehouseTvOutHint.setVisibility(View.VISIBLE);
            holder.warehouseLlEditPhone.setOnClickListener(null);
        } else {
            //编辑电话号码
            holder.warehouseIvEditPhone.setVisibility(View.VISIBLE);
            // Unlike the delivery check, this comparison is case-sensitive: only exactly
            // "returned" shows the hint, and the edit icon stays visible either way.
            if ("returned".equals(item.getExpressStatus())) {
                holder.warehouseTvOutHint.setVisibility(View.VISIBLE);
            } else {
                holder.warehouseTvOutHint.setVisibility(View.GONE);
            }
            holder.warehouseLlEditPhone.setOnClickListener(v -> {

                // Only a number that StringUtil.isPhone accepts is prefilled; otherwise the editor
                // opens empty, and finalPhone keeps that prefill for the comparison in the
                // callback.
                String phone = "";
                if (StringUtil.isPhone(item.getAddresseePhone())) {
                    phone = item.getAddresseePhone();
                }
                String finalPhone = phone;
                context.startActivity(EditTextInfoWindow.createIntent(context, EditTextInfoWindow.TYPE_PHONE
                        , finalPhone
                        , new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String phone) {
                                // An unchanged number skips the network call. Example: the stored
                                // phone fails isPhone, so the prefill is an empty string; the user
                                // enters a valid number, which differs, so the update is sent.
                                if (phone.equals(finalPhone)) {
                                    ToastUtil.showShort(context, "操作成功");
                                    return;
                                }
                                // The order id becomes a string by concatenation. On success the
                                // whole list is reloaded rather than this row being edited in
                                // place, so the new phone shows only after the reload.
                                NetWorkUtils.updatePhoneById(context, item.getOrderId() + "", phone, new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String responseString) {
                                        if (lister != null) {
                                            lister.onReLoad();
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                            }

                            @Override
                            public void onError(String error) {

                            }
                        }));

            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count follows refresh and loadMore at once.
        return mList.size();
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * Replaces the contents in place and redraws every row; an empty list leaves the adapter
     * showing nothing.
     */
    public void refresh(List<ParcelListResp.ParcelMessage> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the current contents; notifyDataSetChanged rebinds all rows, not only the
     * new ones.
     */
    public void loadMore(List<ParcelListResp.ParcelMessage> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Views are injected by ButterKnife.bind in the constructor. The annotations use R2 ids, while
     * SmsAdapter$MyViewHolder_ViewBinding looks up the same names through R.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.warehouse_tv_order_num)
        TextView warehouseTvOrderNum;
        @BindView(R2.id.warehouse_tv_express_company)
        TextView warehouseTvExpressCompany;
        @BindView(R2.id.warehouse_tv_phone_num)
        TextView warehouseTvPhoneNum;
        @BindView(R2.id.warehouse_iv_edit_phone)
        ImageView warehouseIvEditPhone;
        @BindView(R2.id.warehouse_tv_out_hint)
        TextView warehouseTvOutHint;
        @BindView(R2.id.warehouse_ll_edit_phone)
        LinearLayout warehouseLlEditPhone;
        @BindView(R2.id.warehouse_tv_take_num)
        TextView warehouseTvTakeNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
