/*
 * RecyclerView adapter for failed parcel records. Each row shows express number, company, action
 * state, creation and update times and failure reason, with re-push and delete actions. The
 * adapter keeps the list given to the constructor and changes it in place in refresh() and
 * loadMore(), so the caller's list and getList() see the same contents. Re-push and delete go
 * through NetWorkUtils. On success they call the registered OnReLoadLister, if any, so the owner
 * can reload the data. The type string from the constructor is only forwarded with the re-push
 * request.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedListResp.DeliveryFailedBean;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

public class DeliveryFailedAdapter extends RecyclerView.Adapter<DeliveryFailedAdapter.MyViewHolder> {
    private static final String THIS_FILE = "ParcelAdapter";
    Activity context;
    private List<DeliveryFailedBean> mList;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument and sent as-is with each re-push request.
     */
    private String type = "";
    /**
     * Optional. While it is null, a successful re-push or delete still shows its toast but
     * triggers no reload.
     */
    OnReLoadLister lister;

    public DeliveryFailedAdapter(Activity context, List<DeliveryFailedBean> mList, String type) {
        this.context = context;
        this.mList = mList;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.parcel_list_item_storage_fail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    public List<DeliveryFailedBean> getList() {
        return mList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // bean is final so the click lambdas below capture this row's record and not a later
        // position.
        final DeliveryFailedBean bean = mList.get(position);
        // Only a non-null record fills the row and installs the click handlers.
        if (StringUtils.isNotNull(bean)) {
            setTextView(holder.parcelTvExpressNumber, bean.getExpressNumber());
            setTextView(holder.parcelTvExpressCompany, OrderUtils.expressCode2Company(bean.getExpressCompany()));

            //快递状态（0,1,2…）
            //0入库，1用户出库，2快递员出库
            if ("0".equals(bean.getActionType())) {
                holder.parcelTvState.setText("入库");
            } else if ("1".equals(bean.getActionType())) {
                holder.parcelTvState.setText("用户出库");
            } else if ("2".equals(bean.getActionType())) {
                holder.parcelTvState.setText("快递员出库");
            }

            setTextView(holder.parcelTvCreateTime, bean.getCreateTime());
            setTextView(holder.parcelTvFailReason, bean.getMessage());
            //判断更新时间
            if (StringUtils.isNotNullAndEmpty(bean.getUpdateTime())) {
                setTextView(holder.parcelTvUpdateTime, bean.getUpdateTime());
                holder.parcelLlBottom.setVisibility(View.VISIBLE);
            } else {
                holder.parcelLlBottom.setVisibility(View.GONE);
            }
            // Set on every bind, replacing the handler from the holder's previous record, so a
            // recycled row acts on its current bean.
            holder.parcelLlPush.setOnClickListener(view -> {
                // Re-push is keyed by express number plus this adapter's type. A success toast is
                // followed by the reload callback.
                NetWorkUtils.storageFailOrder(context, bean.getExpressNumber(), type, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.showShort(context, "重新补推成功");
                        if (lister != null) {
                            lister.onReLoad();
                        }
                    }

                    @Override
                    public void onError(String result) {
                        ToastUtil.showShort(context, "补推失败");
                    }
                });
            });

            holder.parcelLlDel.setOnClickListener(view -> {
                // isPositive is true only when the user confirms. Deletion goes by the record id,
                // while re-push goes by express number.
                new AlertDialog(context, "小蜜提醒", "确定删除此条失败记录？", true, 0, (requestCode, isPositive) -> {
                    if (isPositive) {
                        NetWorkUtils.delStorageFailOrder(context, bean.getId(), new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtil.showShort(context, "删除成功");
                                if (lister != null) {
                                    lister.onReLoad();
                                }
                            }

                            @Override
                            public void onError(String result) {

                            }
                        });
                    }
                }).show();
            });

        }
    }

    @Override
    public int getItemCount() {
        // mList must be non-null, as the constructor stores it unchecked.
        return mList.size();
    }

    /**
     * Clears and refills the same list object instead of replacing it, then redraws every row.
     */
    public void refresh(List<DeliveryFailedBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the end of the shared list. notifyDataSetChanged redraws all rows,
     * not only the new ones.
     */
    public void loadMore(List<DeliveryFailedBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the generated DeliveryFailedAdapter$MyViewHolder_ViewBinding
     * can assign them directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.parcel_tv_express_number)
        TextView parcelTvExpressNumber;//快递单号
        @BindView(R2.id.parcel_tv_express_company)
        TextView parcelTvExpressCompany;//快递公司
        @BindView(R2.id.parcel_tv_state)
        TextView parcelTvState;//快递状态（0,1,2…）
        @BindView(R2.id.parcel_tv_create_time)
        TextView parcelTvCreateTime;//创建时间
        @BindView(R2.id.parcel_tv_fail_reason)
        TextView parcelTvFailReason;//失败原因
        @BindView(R2.id.parcel_tv_update_time)
        TextView parcelTvUpdateTime;//更新时间
        @BindView(R2.id.parcel_ll_bottom)
        LinearLayout parcelLlBottom;
        @BindView(R2.id.parcel_tv_push)
        TextView parcelTvPush;
        @BindView(R2.id.parcel_ll_push)
        LinearLayout parcelLlPush;
        @BindView(R2.id.parcel_tv_del)
        TextView parcelTvDel;
        @BindView(R2.id.parcel_ll_del)
        LinearLayout parcelLlDel;
        @BindView(R2.id.parcel_ll_detail)
        LinearLayout parcelLlDetail;

        MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the generated binding class, which resolves them
            // by R ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null or empty msg clears the view's text.
     */
    private void setTextView(TextView tv, String msg) {
        tv.setText(StringUtils.isNotNullAndEmpty(msg) ? msg : "");
    }
}
