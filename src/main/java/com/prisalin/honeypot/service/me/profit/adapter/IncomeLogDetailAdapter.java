/*
 * Shows one day's income per express company as a table in a RecyclerView. Position 0 is drawn as
 * a header row of column titles, and every later position is a data row. refresh replaces the list
 * and puts an empty placeholder bean at the front so that the header takes position 0, while
 * loadMore only appends. Tapping a data row opens the income detail screen through ARouter,
 * passing that row's express company code and the date given to the constructor.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogDetailListResp;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.List;

/**
 * 功    能:收入记录详情列表
 */

public class IncomeLogDetailAdapter extends RecyclerView.Adapter<IncomeLogDetailAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WithdrawalLogAdapter";
    private Context context;
    /**
     * The caller's list itself, not a copy; refresh and loadMore change it in place.
     */
    private List<WalletInComeLogDetailListResp.WalletInComeLogDetailBean> mList;
    private LayoutInflater inflater;
    /**
     * Sent as parcelDate when a data row is tapped. It is set only in the constructor.
     */
    private String date;

    //构造函数
    public IncomeLogDetailAdapter(Context context, List<WalletInComeLogDetailListResp.WalletInComeLogDetailBean> mList, String date) {
        this.context = context;
        this.mList = mList;
        this.date = date;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.me_list_item_income_log_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WalletInComeLogDetailListResp.WalletInComeLogDetailBean logDetailBean = mList.get(position);
        // Position 0 gets fixed titles whatever bean sits there. Example: refresh with three
        // company beans gives four rows, the header plus three data rows.
        if (position==0){
            holder.meTvExpressCompany.setText("快递公司");
            holder.meTvWarehouseInput.setText("入库量");
            holder.meTvTotalMoney.setText("总收入");
            holder.meTvWarehouseRefund.setText("退款量");
            holder.meTvRefundMoney.setText("退款费用");
            holder.meTvIncomeMoney.setText("合计");
            // Holders are recycled, so the header has to hide the arrow and drop any click
            // listener left over from a data row. The else branch restores both.
            holder.meIvTogo.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.meTvExpressCompany.setText(OrderUtils.expressCode2Company(logDetailBean.getExpressCompany()));
            holder.meTvWarehouseInput.setText(logDetailBean.getOrderInCount());
            // Appending an empty string turns the value into a String before it is shown.
            holder.meTvTotalMoney.setText(logDetailBean.getTotalPrice() + "");
            holder.meTvWarehouseRefund.setText(logDetailBean.getRefundSum());
            holder.meTvRefundMoney.setText(logDetailBean.getRefundPirce() + "");
            holder.meTvIncomeMoney.setText(logDetailBean.getTotalAmount() + "");
            holder.meIvTogo.setVisibility(View.VISIBLE);
            // The lambda captures the bean bound at this moment, so the express code sent belongs
            // to the row as it is currently shown.
            holder.itemView.setOnClickListener(v -> {
                //收入详情
                ARouter.getInstance().build("/me/profit/view/incomedetail/InComeDetailActivity")
                        .withInt("inComeType", 1)
                        .withString("expressCode", logDetailBean.getExpressCompany())
                        .withString("parcelDate", date)
                        .navigation();
            });

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<WalletInComeLogDetailListResp.WalletInComeLogDetailBean> data) {
        this.mList.clear();
        // Placeholder that gives the header row its position 0; onBindViewHolder never reads its
        // fields.
        this.mList.add(new WalletInComeLogDetailListResp.WalletInComeLogDetailBean());
        this.mList.addAll(data);
        this.notifyDataSetChanged();
    }


    public void loadMore(List<WalletInComeLogDetailListResp.WalletInComeLogDetailBean> expressList) {
        // Appended items follow the existing rows with no new header, and the whole list is
        // redrawn.
        this.mList.addAll(expressList);
        this.notifyDataSetChanged();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.me_tv_express_company)
        TextView meTvExpressCompany;//快递公司
        @BindView(R2.id.me_tv_warehouse_input)
        TextView meTvWarehouseInput;//入库量
        @BindView(R2.id.me_tv_income_money)
        TextView meTvIncomeMoney;//合计
        @BindView(R2.id.me_tv_warehouse_refund)
        TextView meTvWarehouseRefund;//退款量
        @BindView(R2.id.me_tv_refund_money)
        TextView meTvRefundMoney;//退款费用
        @BindView(R2.id.me_tv_total_money)
        TextView meTvTotalMoney;//总收入
        @BindView(R2.id.me_iv_togo)
        ImageView meIvTogo;//进入下一页


        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the matching _ViewBinding class, which fills the annotated
            // fields from this row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
