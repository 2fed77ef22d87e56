/*
 * Lists refund charges with their review state ("unCheck", "refuse" or "pass"), amount, express
 * number, phone and reasons. Rows still under review get a check box and reject and pass buttons.
 * Each check box writes into its own bean, and checkBoxChecked sets every bean at once, so the
 * selection is kept in the list rather than in the recycled views. Rejecting opens a text entry
 * screen and passing asks for confirmation. In both cases a one-charge AuditBean goes through
 * NetWorkUtils.auditSalesmenCharge, and after a successful response the OnReLoadLister, if one is
 * set, is told to reload.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletRefundListResp;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.listen.OnReLoadLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.OrderUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.EditMarkWindow;

/**
 * 功    能：带审核的  adapter
 */

public class WaitReviewedAdapter extends RecyclerView.Adapter<WaitReviewedAdapter.MyViewHolder> {
    private static final String THIS_FILE = "WaitReviewedAdapter";
    /**
     * Activity used to inflate rows, resolve state colours, start the reject reason screen and
     * show the pass dialog.
     */
    Activity context;
    /**
     * The caller's list itself; refresh, loadMore and checkBoxChecked change it in place, and
     * getList hands it out.
     */
    private List<WalletRefundListResp.RefundListBean.RefundBean> mList;
    private LayoutInflater inflater;
    /**
     * Called after each successful audit request. While it is unset, a successful audit triggers
     * no reload.
     */
    OnReLoadLister lister;

    //构造函数
    public WaitReviewedAdapter(Activity context, List<WalletRefundListResp.RefundListBean.RefundBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.me_list_item_wait_reviewed, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * Sets the same flag on every bean, then redraws all rows so that each check box shows its
     * bean's new state.
     */
    public void checkBoxChecked(Boolean b) {
        for (WalletRefundListResp.RefundListBean.RefundBean bean : mList) {
            bean.setCheck(b);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WalletRefundListResp.RefundListBean.RefundBean bean = mList.get(position);
        // For a null bean, nothing in the holder is changed.
        if (StringUtils.isNotNull(bean)) {
            //选择框选中状态，先解除复用视图上的旧监听
            holder.meCheckboxCheck.setOnCheckedChangeListener(null);
            // The state is read from the bean, so a recycled check box shows this row's selection
            // and not that of the row it held before.
            holder.meCheckboxCheck.setChecked(bean.isCheck());
            holder.meTvName.setText(bean.getName() + " (" + OrderUtils.expressCode2Company(bean.getExpressCompany()) + ")");
            holder.meTvTime.setText(bean.getCreateTime());
            // Only rows under review show the check box and the bottom buttons. For them, stored
            // reasons are shown as history. For a refused row, the same reasons are shown as the
            // rejection cause.
            if ("unCheck".equals(bean.getAudit())) {//为未审核
                holder.meCheckboxCheck.setVisibility(View.VISIBLE);
                holder.meTvRefundState.setText("审核中");
                holder.meTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.blue_sky));
                holder.meLlBottom.setVisibility(View.VISIBLE);
                //驳回原因处理
                if (StringUtils.isNotNullAndEmpty(bean.getReasons())) {
                    holder.meLlRejectReason.setVisibility(View.VISIBLE);
                    holder.meTvRejectReason.setText("历史拒绝原因:" + bean.getReasons());
                } else {
                    holder.meLlRejectReason.setVisibility(View.GONE);
                }
            } else if ("refuse".equals(bean.getAudit())) {//显示驳回原因，不显示按钮
                holder.meCheckboxCheck.setVisibility(View.GONE);
                holder.meTvRefundState.setText("审核拒绝");
                holder.meTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                holder.meLlBottom.setVisibility(View.GONE);
                //驳回原因处理
                if (StringUtils.isNotNullAndEmpty(bean.getReasons())) {
                    holder.meLlRejectReason.setVisibility(View.VISIBLE);
                    holder.meTvRejectReason.setText("拒绝原因:" + bean.getReasons());
                } else {
                    holder.meLlRejectReason.setVisibility(View.GONE);
                }
            } else if ("pass".equals(bean.getAudit())) {//审核通过，不显示驳回原因，不显示按钮
                holder.meCheckboxCheck.setVisibility(View.GONE);
                holder.meTvRefundState.setText("审核通过");
                holder.meTvRefundState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                holder.meLlBottom.setVisibility(View.GONE);
                //驳回原因处理
                holder.meLlRejectReason.setVisibility(View.GONE);

            }

            // Appending an empty string turns the amount into a String for display.
            holder.meTvPrice.setText(bean.getChargeAmount() + "");
            holder.meTvExpressNum.setText(bean.getExpressNumber());
            holder.meTvPhone.setText(bean.getAddresseePhone());
            //退款原因为空的时候只显示标题
            if (StringUtils.isNotNullAndEmpty(bean.getRemark())) {
                holder.meTvReturnReason.setText("退款原因：" + bean.getRemark());
            } else {
                holder.meTvReturnReason.setText("退款原因：");
            }

            //选择框
            holder.meCheckboxCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                bean.setCheck(isChecked);
            });
            //审核拒绝
            holder.meTvReject.setOnClickListener(v -> {
                // Opens the reason entry screen. The typed text comes back through onSuccess,
                // which sends a refusal for this row's charge id together with that text.
                context.startActivity(EditMarkWindow.createIntent(context, 200, "审核拒绝",
                        "请填写拒绝原因", "", new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String result) {
                        // When StringUtils.isNull reports the text, a toast is shown and no
                        // request is sent.
                        if (StringUtils.isNull(result)) {
                            ToastUtil.showShort(context, "拒绝原因不能为空");
                        } else {
                            AuditBean auditBean = new AuditBean();
                            List<AuditBean.Charge> chargeList = new ArrayList<>();
                            AuditBean.Charge charge = new AuditBean.Charge();
                            // The charge id is sent as a string.
                            charge.setId(bean.getId() + "");
                            charge.setAudit("refuse");
                            charge.setReasons(result);
                            chargeList.add(charge);
                            auditBean.setChargeList(chargeList);
                            NetWorkUtils.auditSalesmenCharge(context, auditBean, new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String result) {
                                    // The list reloads only after the server accepts the refusal.
                                    if (lister != null) {
                                        lister.onReLoad();
                                    }
                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String result) {

                    }
                }));
            });

            //审核通过
            holder.meTvPass.setOnClickListener(v -> {
                // The charge is sent as passed only when the user confirms the dialog; cancelling
                // sends nothing.
                new AlertDialog(context, "小蜜提醒", "审核通过后将退回已扣款金额，确认通过？", true, 0, (requestCode, isSelect) -> {
                    if (isSelect) {
                        AuditBean auditBean = new AuditBean();
                        List<AuditBean.Charge> chargeList = new ArrayList<>();
                        AuditBean.Charge charge = new AuditBean.Charge();
                        charge.setId(bean.getId() + "");
                        // Unlike a refusal, a pass carries no reasons.
                        charge.setAudit("pass");
                        chargeList.add(charge);
                        auditBean.setChargeList(chargeList);
                        NetWorkUtils.auditSalesmenCharge(context, auditBean, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String result) {
                                // Same reload step as after a refusal; it is skipped when no
                                // OnReLoadLister is set.
                                if (lister != null) {
                                    lister.onReLoad();
                                }
                            }

                            @Override
                            public void onError(String error) {

                            }
                        });
                    }
                }).show();
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refresh(List<WalletRefundListResp.RefundListBean.RefundBean> expressList) {
        // Replaces the contents with the new page and redraws. Unlike the income list, no header
        // placeholder is added.
        this.mList.clear();
        this.mList.addAll(expressList);
        this.notifyDataSetChanged();
    }

    /**
     * 获取当前集合
     */
    public List<WalletRefundListResp.RefundListBean.RefundBean> getList() {
        // Returns the live list, so callers can read each bean's check flag. Any change made
        // through it shows after the next redraw.
        return mList;
    }


    public void loadMore(List<WalletRefundListResp.RefundListBean.RefundBean> expressList) {
        // Appends the next page after the existing rows and redraws everything.
        this.mList.addAll(expressList);
        this.notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.me_checkbox_check)
        CheckBox meCheckboxCheck;
        @BindView(R2.id.me_tv_name)
        TextView meTvName;
        @BindView(R2.id.me_tv_time)
        TextView meTvTime;
        @BindView(R2.id.me_tv_refund_state)
        TextView meTvRefundState;
        @BindView(R2.id.me_tv_price)
        TextView meTvPrice;
        @BindView(R2.id.me_tv_express_num)
        TextView meTvExpressNum;
        @BindView(R2.id.me_tv_phone)
        TextView meTvPhone;
        @BindView(R2.id.me_ll_reject_reason)
        LinearLayout meLlRejectReason;
        @BindView(R2.id.me_tv_return_reason)
        TextView meTvReturnReason;
        @BindView(R2.id.me_tv_reject_reason)
        TextView meTvRejectReason;
        @BindView(R2.id.me_ll_bottom)
        LinearLayout meLlBottom;
        @BindView(R2.id.me_tv_reject)
        TextView meTvReject;
        @BindView(R2.id.me_tv_pass)
        TextView meTvPass;

        MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the matching _ViewBinding class, which fills the annotated
            // fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
