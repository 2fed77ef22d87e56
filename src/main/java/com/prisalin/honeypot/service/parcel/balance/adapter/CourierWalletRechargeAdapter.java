/*
 * BaseAdapter for wallet charge options that shows each amount in 元, with a yellow background for
 * the chosen item and white for the rest. setChoice rebuilds the whole list with the choice flag
 * set on the item at the given index and records that item's id in choiceId, which callers read
 * through getChoiceId. getView reads the flag when it draws each row. The list passed to the
 * constructor is kept by reference, so updates also change the caller's list.
 */
package com.prisalin.honeypot.service.parcel.balance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalin.honeypot.service.common.entity.wallet.CourierWalletChargeListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.ArrayList;
import java.util.List;

public class CourierWalletRechargeAdapter extends BaseAdapter {

    private Context context;
    private List<CourierWalletChargeListResp.WalletChargeBean> dataList = new ArrayList<>();
    /**
     * -1 until setChoice selects an index in range; later calls that select nothing leave it
     * unchanged.
     */
    private int choiceId = -1;//选中Id

    public CourierWalletRechargeAdapter(Context context, List<CourierWalletChargeListResp.WalletChargeBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public int getChoiceId() {
        return choiceId;
    }

    public List<CourierWalletChargeListResp.WalletChargeBean> getList() {
        return dataList;
    }

    /**
     * 选中指定位置，其余取消选中
     */
    public void setChoice(int i) {
        // An index at or past the end changes nothing. A negative index passes this test but
        // matches no j, so every item is unselected while choiceId keeps its old value. For 3
        // items and i = 1, items 0 and 2 get false, item 1 gets true, and choiceId becomes item
        // 1's id.
        if (dataList.size() > i) {
            List<CourierWalletChargeListResp.WalletChargeBean> list = new ArrayList<>();
            for (int j = 0; j < dataList.size(); j++) {
                // Each copy carries only the id, the smsAmount and the choice flag set below; any
                // other fields of the original bean are not copied.
                CourierWalletChargeListResp.WalletChargeBean walletChargeBean = new CourierWalletChargeListResp.WalletChargeBean();
                walletChargeBean.setId(dataList.get(j).getId());
                walletChargeBean.setSmsAmount(dataList.get(j).getSmsAmount());
                if (j == i) {
                    walletChargeBean.setChoice(true);
                    choiceId = dataList.get(j).getId();
                } else {
                    walletChargeBean.setChoice(false);
                }
                list.add(walletChargeBean);
            }
            notifyDataSetChanged(list);
        }
    }

    /**
     * Reuses convert views through the MyView tag, so findViewById runs only when a row is first
     * inflated.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyView myView;
        if (view == null) {
            myView = new MyView();
            view = View.inflate(context, R.layout.courier_grid_view_charge_item, null);
            myView.price = view.findViewById(R.id.courier_tv_price);
            myView.courierLlPrice = view.findViewById(R.id.courier_ll_price);

            view.setTag(myView);
        } else {
            myView = (MyView) view.getTag();
        }

        CourierWalletChargeListResp.WalletChargeBean walletChargeBean = dataList.get(i);
        myView.price.setText(walletChargeBean.getSmsAmount() + "元");

        if (dataList.get(i).isChoice()) {
            myView.courierLlPrice.setBackgroundResource(R.drawable.common_bg_yellow_shape);
        } else {
            myView.courierLlPrice.setBackgroundResource(R.drawable.common_bg_white_shape_01);
        }

        return view;

    }

    static class MyView {
        public TextView price;
        public LinearLayout courierLlPrice;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * 更新数据源
     */
    public void notifyDataSetChanged(List<CourierWalletChargeListResp.WalletChargeBean> list) {
        // Null or empty input is ignored, which keeps the current rows.
        if (list != null && list.size() != 0) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
