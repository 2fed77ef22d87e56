/*
 * Shows inventory-exception parcels in a RecyclerView, one inflated row per list entry, and lets
 * the user tick rows, call the addressee or open a detail screen. onBindViewHolder copies each
 * bean into its row through the setText helper, which hides fields that have no value. It also
 * wires listeners that write the checkbox state back into the bean. The adapter keeps and mutates
 * the list it was given: checkBoxChecked, refresh and loadMore change it in place and redraw every
 * row, and getList hands that same list to callers.
 */
package com.prisalin.honeypot.service.warehouse.checkerror.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.check.error.CheckErrorListResp;
import com.prisalin.honeypot.service.common.listen.OnCheckedChangeLister;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.PhoneUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.warehouse.R;

import java.util.List;

public class CheckErrorAdapter extends RecyclerView.Adapter<CheckErrorAdapter.MyViewHolder> {

    private final static String THIS_FILE = "CheckErrorAdapter";

    private Context context;
    private LayoutInflater inflater;

    private List<CheckErrorListResp.CheckErrorListBean> mList;


    /**
     * context must be an Activity, because the phone-call click casts it. mList must be non-null,
     * and it stays the adapter's backing list.
     */
    public CheckErrorAdapter(Context context, List<CheckErrorListResp.CheckErrorListBean> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Sets the flag on every bean, not only on visible rows. The full notify then makes each
     * rebound row push the new value into its checkbox.
     */
    public void checkBoxChecked(Boolean checkBox) {
        for (CheckErrorListResp.CheckErrorListBean bean : mList) {
            bean.setCheckBox(checkBox);
        }
        notifyDataSetChanged();
    }

    public List<CheckErrorListResp.CheckErrorListBean> getList() {
        return mList;
    }

    /**
     * Called only when a row's checkbox turns unchecked. It may stay null.
     */
    private OnCheckedChangeLister changeLister;

    public void setChangeLister(OnCheckedChangeLister changeLister) {
        this.changeLister = changeLister;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.warehouse_list_check_error_list, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        CheckErrorListResp.CheckErrorListBean bean = mList.get(position);
        if (StringUtils.isNotNull(bean)) {
            // Status -1 marks a parcel with no parcel information and hides the third error block.
            // Any other status is shown as a shelf error and shows that block. Both branches set
            // visibility because holders are recycled.
            if (bean.getStatus() == -1) {
                setText(holder.parcelTvState, "", "无包裹信息");
                holder.warehouseLlError3.setVisibility(View.GONE);
            } else {
                setText(holder.parcelTvState, "", "货架错误");
                holder.warehouseLlError3.setVisibility(View.VISIBLE);
            }
            //是否显示复选框
            if (bean.getIsCheck().equalsIgnoreCase("Y")) {
                //已处理
                setText(holder.parcelTvStateHint, "", "已处理");
                // INVISIBLE rather than GONE keeps the row layout unchanged for handled parcels,
                // whose checkbox can then no longer be tapped.
                holder.warehouseCheckboxCheck.setVisibility(View.INVISIBLE);
            } else {
                //未处理
                setText(holder.parcelTvStateHint, "", "未处理");
                holder.warehouseCheckboxCheck.setVisibility(View.VISIBLE);
            }
            //盘点时间
            setText(holder.parcelTvStateTimeDetail, "", bean.getInventoryTime());
            //电话  姓名
            if (StringUtils.isNotNullAndEmpty(mList.get(position).getAddressee()) && StringUtils.isNotNullAndEmpty(mList.get(position).getAddresseePhone())) {
                // When both are present, the text is name, four spaces, then phone; for example,
                // addressee "A" and phone "123" show "A    123". The later branches show whichever
                // single value is present, or clear the text.
                setText(holder.parcelTvPhoneNameDetail, "", bean.getAddressee() + "    " + bean.getAddresseePhone());
            } else if (StringUtils.isNotNullAndEmpty(mList.get(position).getAddressee())) {
                holder.parcelTvPhoneNameDetail.setText(mList.get(position).getAddressee());
            } else if (StringUtils.isNotNullAndEmpty(mList.get(position).getAddresseePhone())) {
                holder.parcelTvPhoneNameDetail.setText(mList.get(position).getAddresseePhone());
            } else {
                holder.parcelTvPhoneNameDetail.setText("");
            }
            //运单号
            setText(holder.parcelTvExpressDetail, "", bean.getExpressNumber());
            //提货码
            if (StringUtils.isNotNullAndEmpty(bean.getPickUpCode())) {
                setText(holder.parcelTvPickupCode, "", bean.getPickUpCode());
                holder.parcelTvPickupCode.setVisibility(View.VISIBLE);
            } else {
                holder.parcelTvPickupCode.setVisibility(View.INVISIBLE);
            }
            //快递公司
            setText(holder.parcelTvExpressCompany, "", OrderUtils.expressCode2Company(bean.getExpressCompany()));
            // The listener is replaced before setChecked so that the recycled holder's previous
            // listener, tied to another row's bean, does not receive this change. setChecked fires
            // the new listener only when the state actually changes, so binding an unchecked bean
            // onto a checked view calls onChange during binding.
            holder.warehouseCheckboxCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                bean.setCheckBox(isChecked);
                if (changeLister != null) {
                    if (!isChecked) {
                        changeLister.onChange();
                    }
                }
            });
            holder.warehouseCheckboxCheck.setChecked(bean.isCheckBox());
            holder.parcelIvPhoneCall.setOnClickListener(view -> {
                // Throws ClassCastException on click if the adapter was built with a non-Activity
                // context.
                PhoneUtils.callPhone((Activity) context, bean.getAddresseePhone());
            });
            // Serializes the whole bean to JSON and passes it under the key parcelMessage to the
            // routed detail screen.
            holder.mainRlDetail.setOnClickListener(view -> {
                //包裹详情
                ARouter.getInstance()
                        .build("/warehouse/checkerror/view/CheckErrorDetailActivity")
                        .withString("parcelMessage", new Gson().toJson(bean))
                        .navigation();
            });
        }

    }

    /**
     * Shows title + text when StringUtils.isNotNull accepts text, and otherwise hides the view.
     * Every call here passes an empty title, so only the text appears.
     */
    private void setText(TextView textView, String title, String text) {
        if (StringUtils.isNotNull(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(title + text);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The fields are package-visible so the generated binding can assign them. The Unbinder
     * returned by ButterKnife.bind is not kept.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.warehouse_checkbox_check)
        CheckBox warehouseCheckboxCheck;//方格
        @BindView(R.id.parcel_tv_state)
        TextView parcelTvState;//状态
        @BindView(R.id.parcel_tv_state_hint)
        TextView parcelTvStateHint;//状态提示
        @BindView(R.id.parcel_tv_pickup_coe)
        TextView parcelTvPickupCode;//提货码
        @BindView(R.id.parcel_tv_state_time_detail)
        TextView parcelTvStateTimeDetail;//状态时间
        @BindView(R.id.parcel_tv_phone_name_detail)
        TextView parcelTvPhoneNameDetail;//电话 姓名
        @BindView(R.id.parcel_iv_phone_call)
        ImageView parcelIvPhoneCall;//打电话
        @BindView(R.id.parcel_tv_express_detail)
        TextView parcelTvExpressDetail;//运单号
        @BindView(R.id.parcel_tv_express_company)
        TextView parcelTvExpressCompany;//运单公司
        @BindView(R.id.main_rl_detail)
        RelativeLayout mainRlDetail;//详情
        @BindView(R.id.warehouse_ll_error_1)
        LinearLayout warehouseLlError1;
        @BindView(R.id.warehouse_ll_error_2)
        LinearLayout warehouseLlError2;
        @BindView(R.id.warehouse_ll_error_3)
        LinearLayout warehouseLlError3;

        MyViewHolder(View view) {
            super(view);
            //绑定
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 刷新
     */
    public void refresh(List<CheckErrorListResp.CheckErrorListBean> datas) {
        // Refills the same list instance in place. datas must not be that instance, since clear
        // would empty it before addAll runs.
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 加载下一页
     */
    public void loadMore(List<CheckErrorListResp.CheckErrorListBean> datas) {
        // Appends the next page. The full notify redraws all rows, not just the added range.
        mList.addAll(datas);
        notifyDataSetChanged();
    }
}
