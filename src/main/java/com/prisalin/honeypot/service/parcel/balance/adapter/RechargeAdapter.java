/*
 * Renders SMS purchase records in a RecyclerView: each PayMessage row gets an icon and detail line
 * picked by its pay type, plus the paid amount and message count. The adapter holds the caller's
 * list object itself, so refresh and loadMore change that list in place and then rebind every row.
 */
package com.prisalin.honeypot.service.parcel.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisalin.honeypot.service.common.entity.payinfo.PayInfoListResp;
import com.prisalin.honeypot.service.parcel.R;

import java.util.List;

/**
 * @description 短信充值记录Adapter
 */
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.MyViewHolder> {

  private static final String THIS_FILE = "RechargeAdapter";

  private Context context;
  private List<PayInfoListResp.PayMessage> mList;
  private LayoutInflater inflater;

  public RechargeAdapter(Context context, List<PayInfoListResp.PayMessage> list) {
    this.context = context;
    mList = list;
    inflater = LayoutInflater.from(context);
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is still passed
    // so the item layout's params apply.
    View view = inflater.inflate(R.layout.parcel_list_item_recharge, parent, false);
    return new MyViewHolder(view);
  }

  @Override public void onBindViewHolder(MyViewHolder holder, int position) {
    PayInfoListResp.PayMessage bean = mList.get(position);
    // Only alipay, wxpay and balance set the icon and detail text; for any other value those two
    // views are not touched here, while money and count below are set for every row.
    if (bean.getPayType().equals("alipay")) {
      holder.parcelIvTitle.setVisibility(View.VISIBLE);
      holder.parcelIvTitle.setImageResource(R.mipmap.common_ic_ali_pay);
      holder.parcelTvRechargeDetail.setText("支付宝购买短信\n" + bean.getCreateTime());
    } else if (bean.getPayType().equals("wxpay")) {
      holder.parcelIvTitle.setVisibility(View.VISIBLE);
      holder.parcelIvTitle.setImageResource(R.mipmap.common_ic_we_chat);
      holder.parcelTvRechargeDetail.setText("微信购买短信\n" + bean.getCreateTime());
    } else if (bean.getPayType().equals("balance")) {
      // INVISIBLE hides the icon but keeps its space in the layout.
      holder.parcelIvTitle.setVisibility(View.INVISIBLE);
      holder.parcelTvRechargeDetail.setText("余额购买短信\n" + bean.getCreateTime());
    }
    holder.parcelTvRechargeMoney.setText(bean.getPayAmount() + "元");
    holder.parcelTvRechargeCount.setText(bean.getSmsGive() + bean.getPayCount() + "条");
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    ImageView parcelIvTitle;
    TextView parcelTvRechargeDetail, parcelTvRechargeMoney, parcelTvRechargeCount;

    public MyViewHolder(View itemView) {
      super(itemView);
      parcelIvTitle = itemView.findViewById(R.id.parcel_iv_title);
      parcelTvRechargeDetail = itemView.findViewById(R.id.parcel_tv_recharge_detail);
      parcelTvRechargeMoney = itemView.findViewById(R.id.parcel_tv_recharge_money);
      parcelTvRechargeCount = itemView.findViewById(R.id.parcel_tv_recharge_count);
    }
  }

  /**
   * Copies list into the held list; passing the adapter's own list would clear it first and leave
   * it empty.
   */
  public void refresh(List<PayInfoListResp.PayMessage> list) {
    mList.clear();
    mList.addAll(list);
    notifyDataSetChanged();
  }

  /**
   * Appends the next page after the existing rows; the whole list is rebound, not only the new
   * rows.
   */
  public void loadMore(List<PayInfoListResp.PayMessage> list) {
    mList.addAll(list);
    notifyDataSetChanged();
  }
}
