/*
 * Shows parcel detail records in a RecyclerView and keeps each row's selection in the record's own
 * select flag. A row shows the pickup code, tracking number, arrival time, phone, a notice-status
 * label and the courier company name mapped from its code. The list given to the constructor is
 * kept and changed in place by refresh, loadMore and checkBoxChecked, and getList returns that
 * same list, so callers read selections from it. The optional listener runs only when a row's box
 * is unchecked by the user.
 */
package com.prisalin.honeypot.service.warehouse.check.parcel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.check.ParcelDetailsResp;
import com.prisalin.honeypot.service.common.listen.OnCheckedChangeLister;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.warehouse.R;
import com.prisalin.honeypot.service.warehouse.R2;

import java.util.List;

public class CheckStockDetailAdapter extends RecyclerView.Adapter<CheckStockDetailAdapter.MyViewHolder> {
    private static final String THIS_FILE = "CheckStockDetailAdapter";

    private Context context;
    private List<ParcelDetailsResp.ParcelDetailsBean> mList;
    private LayoutInflater inflater;
    private OnCheckedChangeLister changeLister;
    public CheckStockDetailAdapter(Context context, List<ParcelDetailsResp.ParcelDetailsBean>mList){
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.warehouse_stock_detail_item,parent,false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public void setChangeLister(OnCheckedChangeLister changeLister) {
        this.changeLister = changeLister;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        // position indexes mList directly, so the list must not shrink between notifying and
        // binding.
        final ParcelDetailsResp.ParcelDetailsBean bean = mList.get(position);
        holder.warehouseTvPickupNum.setText(bean.getPickUpCode());
        holder.warehouseTvOrderNum.setText(bean.getExpressNumber());
        holder.warehouseTvDate.setText(bean.getOrderInTime());
        //region **** 手机号码 ****
        if (StringUtils.isNotNullAndEmpty(bean.getAddresseePhone())) {
            holder.warehouseTvPhoneNum.setText("" + bean.getAddresseePhone());
        }else{
            holder.warehouseTvPhoneNum.setText("");
        }
        //endregion
        //region **** 显示不同的通知状态 ****
        if (bean.getNoticeStatus().equalsIgnoreCase("success")) {
            holder.warehouseTvNoticeState.setText("通知成功");
        } else if (bean.getNoticeStatus().equalsIgnoreCase("inform")) {
            holder.warehouseTvNoticeState.setText("通知中");
        } else {
            holder.warehouseTvNoticeState.setText("通知失败");
        }
        //endregion

        holder.warehouseTvExpressCompany.setText(OrderUtils.expressCode2Company(bean.getExpressCompany()));
        // detach the listener of a recycled holder so it does not update the previous item
        holder.warehouseCbCheckbox.setOnCheckedChangeListener(null);
        // The box state is restored while no listener is attached, so binding neither writes back
        // into the bean nor calls onChange.
        holder.warehouseCbCheckbox.setChecked(bean.isSelect());

        // The lambda captures this row's bean. Checking only sets its flag, while unchecking also
        // calls onChange when a listener is set.
        holder.warehouseCbCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setSelect(isChecked);
            if(changeLister!=null) {
                if(!isChecked) {
                    changeLister.onChange();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        //region **** 取件码 ****
        @BindView(R2.id.warehouse_tv_pickup_num)
        TextView warehouseTvPickupNum;
        //endregion
        //region **** 到达日期 ****
        @BindView(R2.id.warehouse_tv_date)
        TextView warehouseTvDate;
        //endregion
        //region **** 选择 ****
        @BindView(R2.id.warehouse_cb_checkbox)
        CheckBox warehouseCbCheckbox;
        //endregion
        //region **** 手机号码 ****
        @BindView(R2.id.warehouse_tv_phone_num)
        TextView warehouseTvPhoneNum;
        //endregion
        //region **** 通知状态 ****
        @BindView(R2.id.warehouse_tv_notice_state)
        TextView warehouseTvNoticeState;
        //endregion
        //region **** 运单号 ****
        @BindView(R2.id.warehouse_tv_order_num)
        TextView warehouseTvOrderNum;
        //endregion
        //region **** 物流公司 ****
        @BindView(R2.id.warehouse_tv_express_company)
        TextView warehouseTvExpressCompany;
        //endregion


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);//绑定
        }
    }



    public void refresh(List<ParcelDetailsResp.ParcelDetailsBean> list) {
        // Empties the list passed to the constructor, which callers may also hold. Passing
        // getList()'s own list here would clear it before addAll copies anything.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<ParcelDetailsResp.ParcelDetailsBean> list) {
        // Appends after the current items and redraws the whole list rather than only the new
        // range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Sets every bean's flag and rebinds all rows, so onChange is not called, not even when
     * unchecking everything.
     */
    public void checkBoxChecked(Boolean isChecked) {
        for (ParcelDetailsResp.ParcelDetailsBean member : mList) {
            member.setSelect(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy, so changes to it show up in the adapter.
     */
    public List<ParcelDetailsResp.ParcelDetailsBean> getList(){
        return mList;
    }
}
