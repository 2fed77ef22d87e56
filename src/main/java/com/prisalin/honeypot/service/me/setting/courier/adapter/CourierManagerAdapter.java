/*
 * Adapts a list of courier records to rows showing name, phone and company, with edit and delete
 * actions on each row. The adapter keeps the caller's list object itself, not a copy. refresh,
 * loadMore and a successful delete all change that list and then call notifyDataSetChanged. Rows
 * are recycled through a ViewHolder stored in the view's tag. Delete asks for confirmation, calls
 * the server, and drops the row only on success.
 */
package com.prisalin.honeypot.service.me.setting.courier.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.delivery.DeliveryListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * 快递员列表适配器
 */
public class CourierManagerAdapter extends BaseAdapter {

    private static final String THIS_FILE = "ParcelInnerAdapter";
    /**
     * 列表
     */
    List<DeliveryListResp.DeliveryListBean> mList;

    Activity context;

    public CourierManagerAdapter(Activity context, List<DeliveryListResp.DeliveryListBean> list) {
        this.context = context;
        this.mList = list;
    }


    @Override
    public int getCount() {
        // The count reads mList directly, so every change to the list must be followed by
        // notifyDataSetChanged.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when a row above is removed.
        return position;
    }

    /**
     * 刷新
     *
     * @param list 列表
     */
    public void refresh(List<DeliveryListResp.DeliveryListBean> list) {
        // Clearing and refilling keeps the list object the constructor received, so the caller's
        // list changes too.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     *
     * @param list 列表
     */
    public void loadMore(List<DeliveryListResp.DeliveryListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, attachToRoot has no effect and inflate returns the row view
            // unattached to parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.me_courier_grid_item, null, true);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both listeners below are set again on every call, so a recycled row acts on the record
        // now at this position, not the one it showed before.
        DeliveryListResp.DeliveryListBean courierBody = mList.get(position);
        holder.meTvCourierName.setText(courierBody.getDeliveryMan());
        holder.meTvCourierPhone.setText(courierBody.getDeliveryManPhone());
        holder.meTvCourierCompany.setText(OrderUtils.expressCode2Company(courierBody.getExpressCompany()));

        //编辑快递员信息
        holder.meTvEditAccount.setOnClickListener(view -> {
            // The whole record is serialized with Gson into the "courierMessage" extra for the
            // edit screen.
            ARouter.getInstance().build("/me/setting/courier/edit/view/MeEditCourierActivity")
                    .withString("courierMessage", new Gson().toJson(courierBody))
                    .navigation();
        });

        //删除快递员信息
        holder.meTvDeleteAccount.setOnClickListener(view -> new AlertDialog(context, "小蜜提醒", "确定删除快递员？",
                true, 0, (requestCode, which) -> {
            // Only a true result starts the delete request; otherwise the list is left as it is.
            if (which) {
                NetWorkUtils.delCourierAccount(context, courierBody.getId(), new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtil.showShort(context, "删除成功");
                        // remove(Object) drops the first element equal to this row's captured
                        // record, so it works even if positions shifted while the dialog was open.
                        mList.remove(courierBody);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }).show());

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.me_tv_courier_name)
        TextView meTvCourierName;
        @BindView(R.id.me_tv_courier_phone)
        TextView meTvCourierPhone;
        @BindView(R.id.me_tv_courier_company)
        TextView meTvCourierCompany;
        @BindView(R.id.me_tv_edit_account)
        TextView meTvEditAccount;
        @BindView(R.id.me_tv_delete_account)
        TextView meTvDeleteAccount;

        /**
         * Binding fills the five fields from the inflated row, and a missing id throws when the
         * row is created.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
