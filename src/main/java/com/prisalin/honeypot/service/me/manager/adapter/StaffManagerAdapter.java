/*
 * Shows staff members in an AdapterView, one row per StaffInfoBean, with the phone number, the
 * username and two links. Each link opens an edit screen through ARouter and passes the bean as
 * JSON under "staffMessage". Rows are recycled through a ViewHolder kept in the view's tag.
 * refresh replaces the list contents, loadMore appends to them, and each then notifies the view.
 */
package com.prisalin.honeypot.service.me.manager.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.staff.StaffInfoListResp;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

public class StaffManagerAdapter extends BaseAdapter {
    private static final String THIS_FILE = "ParcelInnerAdapter";

    /**
     * The constructor stores the caller's list itself, so refresh and loadMore also change that
     * list.
     */
    private List<StaffInfoListResp.StaffInfoBean> mList;
    private Activity context;

    public StaffManagerAdapter(Activity context, List<StaffInfoListResp.StaffInfoBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }


    public void refresh(List<StaffInfoListResp.StaffInfoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void loadMore(List<StaffInfoListResp.StaffInfoBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, inflate returns the inflated row itself and the attach flag has
            // no effect.
            convertView = LayoutInflater.from(context).inflate(R.layout.me_grid_view_item, null, true);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses its holder instead of repeating the view lookups.
            holder = (ViewHolder) convertView.getTag();
        }
        // 获取数据
        StaffInfoListResp.StaffInfoBean bean = mList.get(position);
        // 绑定数据
        holder.meTvStaffPhone.setText(bean.getPhone());
        holder.meTvShopDetail.setText(bean.getUsername());
        //编辑信息
        holder.meTvEditAccount.setOnClickListener(v -> {
            Log.e("staffMessage pos:", "" + position);
            ARouter.getInstance().build("/me/manager/edit/view/MeEditStaffActivity")
                    .withString("staffMessage", new Gson().toJson(bean))
                    .navigation();
        });
        //修改密码
        holder.meTvEditPassword.setOnClickListener(v -> {
            Log.e("staffMessage pos:", "" + position);
            ARouter.getInstance()
                    .build("/me/manager/edit/view/MeEditPasswordActivity")
                    .withString("staffMessage", new Gson().toJson(bean))
                    .navigation();
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.me_tv_staff_phone)
        TextView meTvStaffPhone;
        @BindView(R2.id.me_tv_shop_detail)
        TextView meTvShopDetail;
        @BindView(R2.id.me_tv_edit_account)
        TextView meTvEditAccount;
        @BindView(R2.id.me_tv_edit_password)
        TextView meTvEditPassword;

        /**
         * ButterKnife.bind fills the four fields through
         * StaffManagerAdapter$ViewHolder_ViewBinding; the Unbinder it returns is not kept.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
