/*
 * Feeds an AdapterView with special accounts, one row per SpecialBean showing its phone and a type
 * text. Rows are recycled through a ButterKnife ViewHolder stored as the view tag. The adapter
 * works directly on the list it is given: refresh replaces the list's contents and loadMore
 * appends to it. A confirmed delete removes the bean only after the server call reports success.
 * Each of these changes is followed by notifyDataSetChanged.
 */
package com.prisalin.honeypot.service.me.setting.specialaccount.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.special.SpecialAccountResp;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;

import java.util.List;

import zuo.biao.library.ui.AlertDialog;

/**
 * <b>Package:</b> com.prisalin.honeypot.service.me.setting.specialaccount.adapter <br>
 * <b>ClassName:</b> SpecialAccountAdapter <br>
 */
public class SpecialAccountAdapter extends BaseAdapter {
    private static final String THIS_FILE = "SpecialAccountAdapter";
    Activity context;
    /**
     * The list passed in is kept, not copied, so refresh, loadMore and deletes change the caller's
     * list too.
     */
    List<SpecialAccountResp.SpecialBean> mList;

    public SpecialAccountAdapter(Activity context, List<SpecialAccountResp.SpecialBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id shifts when earlier rows are removed.
        return position;
    }

    public void refresh(List<SpecialAccountResp.SpecialBean> arrayList) {
        // Clearing before adding replaces the whole contents. For example, 5 rows refreshed with 3
        // beans leave exactly those 3.
        mList.clear();
        mList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void loadMore(List<SpecialAccountResp.SpecialBean> mLists) {
        mList.addAll(mLists);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row. Otherwise the holder saved in the tag
        // is reused, and only the texts and the click listener are reset.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_speial_account_grid_item, null, true);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SpecialAccountResp.SpecialBean bean = mList.get(position);
        holder.meTvAccountPhone.setText("手机号：" + bean.getPhone());
        // The type text is what OrderUtils.label2Value returns for the bean's special type against
        // Constant.specialAccountList.
        holder.meTvAccountType.setText("类型：" + OrderUtils.label2Value(bean.getSpecialType(), Constant.specialAccountList));
        //-------- ll_delete_account --------
        holder.meLlDeleteAccount.setOnClickListener(v -> {
            new AlertDialog(context, "小蜜提醒", "确定删除特殊用户？", true, 0, (which, isPositive) -> {
                if (isPositive) {
                    // The bean captured for this row, not the position, is sent to the server and
                    // later removed with remove(bean). So the row that was tapped is the one
                    // targeted, even if the list shifted while the dialog was open.
                    NetWorkUtils.delSpecialAccount(context, bean.getId(), new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String message) {
                            ToastUtil.showShort(context, "删除成功");
                            mList.remove(bean);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(String message) {
                        }
                    });
                }
            }).show();
        });
        return convertView;
    }

    /**
     * Holds the row views that SpecialAccountAdapter$ViewHolder_ViewBinding fills in when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.me_tv_account_phone)
        TextView meTvAccountPhone;
        @BindView(R.id.me_tv_account_type)
        TextView meTvAccountType;
        @BindView(R.id.me_ll_delete_account)
        LinearLayout meLlDeleteAccount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
