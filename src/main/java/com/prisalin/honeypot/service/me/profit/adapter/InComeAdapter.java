/*
 * Shows one row per income log entry in a RecyclerView and lets the user act on it. The
 * constructor's type picks the mode. With 1, a row offers a deduction that posts a single-item
 * ChargeBean through NetWorkUtils.SalesmenCharge. Otherwise, it offers a refund whose reason comes
 * back from an EditMarkWindow screen and is sent with refundSaleManCharge. After a successful
 * request, both paths call the registered OnReLoadLister so the owner can reload. The adapter
 * keeps the caller's list object: refresh and loadMore change it in place, and checkBoxChecked and
 * the row checkboxes write the check flag into its beans.
 */
package com.prisalin.honeypot.service.me.profit.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisalin.honeypot.service.common.entity.wallet.ChargeBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletInComeLogListResp;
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

import zuo.biao.library.ui.EditMarkWindow;

/**
 * 功能:我的金额收入log adapter
 */
public class InComeAdapter extends RecyclerView.Adapter<InComeAdapter.MyViewHolder> {

    private static final String THIS_FILE = "InComeAdapter";

    /**
     * Kept as an Activity because the refund path starts an activity from it; it also serves
     * toasts and color lookups.
     */
    Activity context;

    private List<WalletInComeLogListResp.InComeLogBean> mList;
    private LayoutInflater inflater;
    private boolean isShowCheck = false;//默认不显示

    //区分来源，1：收益，其他：退款
    private int type = 1;

    public InComeAdapter(Activity context, List<WalletInComeLogListResp.InComeLogBean> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    public InComeAdapter(Activity context, List<WalletInComeLogListResp.InComeLogBean> mList, int type) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    public boolean isShowCheck() {
        return isShowCheck;
    }

    /**
     * Rebinds every row, since a row reads isShowCheck only in onBindViewHolder to show or hide
     * its check area.
     */
    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's width and height parameters apply.
        View view = inflater.inflate(R.layout.me_list_item_income, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * Optional: without a listener, successful deduction or refund requests still toast but
     * trigger no reload.
     */
    public void setOnReLoadLister(OnReLoadLister lister) {
        this.lister = lister;
    }

    /**
     * Sets the flag on every loaded bean and rebinds, so each row's checkbox picks up the new
     * value through bean.isCheck().
     */
    public void checkBoxChecked(Boolean isChecked) {
        for (WalletInComeLogListResp.InComeLogBean bean : mList) {
            bean.setCheck(isChecked);
        }
        notifyDataSetChanged();
    }

    OnReLoadLister lister;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        WalletInComeLogListResp.InComeLogBean bean = mList.get(position);

        // A null entry binds nothing, so its row keeps whatever the view last showed.
        if (StringUtils.isNotNull(bean)) {
            if (isShowCheck) {
                holder.meLlCheck.setVisibility(View.VISIBLE);
            } else {
                holder.meLlCheck.setVisibility(View.GONE);
            }

            // 先解除复用时旧条目的监听，避免把选中状态写回上一个条目
            holder.meCheckboxCheck.setOnCheckedChangeListener(null);
            holder.meCheckboxCheck.setChecked(bean.isCheck());
            // A recycled row must not keep the previous row's reason text.
            holder.meTvFailReason.setText("");

            //收益
            if (type == 1) {
                // Income rows append the company name that OrderUtils derives from the express
                // company code, in parentheses, and hide the station row.
                holder.meTvName.setText(bean.getName() + " (" + OrderUtils.expressCode2Company(bean.getExpressCompany()) + ")");
                holder.meTvDeduction.setText("扣款");
                holder.meLlShopName.setVisibility(View.GONE);
                // The listener captures this bean and replaces the view's previous one on each
                // bind, so a tap charges the entry most recently bound to the row.
                holder.meTvDeduction.setOnClickListener(v -> {
                    ChargeBean body = new ChargeBean();
                    List<ChargeBean.Charge> chargeList = new ArrayList<>();
                    ChargeBean.Charge charge = new ChargeBean.Charge();
                    charge.setId(bean.getId() + "");
                    charge.setExpressCompany(bean.getExpressCompany());
                    charge.setStationNumber(bean.getStationNumber());
                    chargeList.add(charge);
                    body.setChargeList(chargeList);
                    NetWorkUtils.SalesmenCharge(context, body, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            ToastUtil.showShort(context, "操作成功");
                            if (lister != null)
                                lister.onReLoad();
                        }

                        @Override
                        public void onError(String message) {

                        }
                    });

                });
                // chargeStatus sets the pay state text and color and the bottom area. Only the
                // "fail" branch shows the bottom area and makes the deduction button visible. A
                // status other than success, fail or refund matches no branch and leaves these
                // views as they were.
                if ("success".equals(bean.getChargeStatus())) {
                    holder.meTvPayState.setText("扣款成功");
                    holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                    holder.meLlBottom.setVisibility(View.GONE);

                } else if ("fail".equals(bean.getChargeStatus())) {
                    holder.meTvPayState.setText("扣款失败");
                    holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    holder.meLlBottom.setVisibility(View.VISIBLE);
                    holder.meTvDeduction.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotNullAndEmpty(bean.getRemark())) {
                        holder.meTvFailReason.setText(bean.getRemark());
                    }

                } else if ("refund".equals(bean.getChargeStatus())) {
                    // For refunded charges, "refuse" and "unCheck" still read as a successful
                    // deduction with the remark. Any other audit value, null included, counts as
                    // approved and shows 已退款 in grey.
                    if ("refuse".equals(bean.getAudit())) {
                        //已扣款申请失败，已拒绝
                        holder.meTvPayState.setText("扣款成功");
                        holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                        holder.meLlBottom.setVisibility(View.GONE);
                        if (StringUtils.isNotNullAndEmpty(bean.getRemark())) {
                            holder.meTvFailReason.setText(bean.getRemark());
                        }
                    } else if ("unCheck".equals(bean.getAudit())) {
                        //申请退款成功，待审核操作
                        holder.meTvPayState.setText("扣款成功");
                        holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                        holder.meLlBottom.setVisibility(View.GONE);
                        if (StringUtils.isNotNullAndEmpty(bean.getRemark())) {
                            holder.meTvFailReason.setText(bean.getRemark());
                        }
                    } else {
                        //审核通过
                        holder.meTvPayState.setText("已退款");
                        holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_grey_02));
                        holder.meLlBottom.setVisibility(View.GONE);
                    }

                }
            } else {
                // Refund rows start from an enabled orange 退款 button because the "unCheck" case
                // below disables, greys and relabels this same view, and a recycled row would
                // otherwise keep that state.
                holder.meTvName.setText(OrderUtils.expressStateCode2State(bean.getExpressStatus()));
                holder.meTvDeduction.setText("退款");
                holder.meTvShopName.setText(bean.getStationName());
                holder.meTvDeduction.setEnabled(true);
                holder.meTvDeduction.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
                holder.meTvDeduction.setTextColor(ContextCompat.getColor(context, R.color.common_text_noimp_black));
                holder.meTvDeduction.setOnClickListener(v -> {
                    // The text passed to the edit screen's onSuccess becomes the refund reason. If
                    // StringUtils.isNull holds for it, a toast is shown and nothing is sent;
                    // otherwise it goes to refundSaleManCharge with this entry's id.
                    context.startActivity(EditMarkWindow.createIntent(context, 200, "退款申请", "请输入退款原因", "", new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            if (StringUtils.isNull(response)) {
                                ToastUtil.showShort(context, "原因不能为空");
                                return;
                            }
                            NetWorkUtils.refundSaleManCharge(context, bean.getId() + "", response, new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String response) {
                                    ToastUtil.showShort(context, "操作成功");
                                    if (lister != null)
                                        lister.onReLoad();
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });

                        }

                        @Override
                        public void onError(String message) {

                        }
                    }));
                });
                // Success and refund keep the bottom area and button visible, while fail shows the
                // area with the button hidden but still taking space; the check after this chain
                // may hide the button again.
                if ("success".equals(bean.getChargeStatus())) {
                    holder.meTvPayState.setText("扣款成功");
                    holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                    holder.meLlBottom.setVisibility(View.VISIBLE);
                    holder.meTvDeduction.setVisibility(View.VISIBLE);

                } else if ("fail".equals(bean.getChargeStatus())) {
                    holder.meTvPayState.setText("扣款失败");
                    holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_red));
                    holder.meLlBottom.setVisibility(View.VISIBLE);
                    holder.meTvDeduction.setVisibility(View.INVISIBLE);

                } else if ("refund".equals(bean.getChargeStatus())) {
                    holder.meTvPayState.setText("扣款成功");
                    holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_text_main_black));
                    holder.meLlBottom.setVisibility(View.VISIBLE);
                    holder.meTvDeduction.setVisibility(View.VISIBLE);
                    // A refused refund shows its reasons with the button left enabled, so a new
                    // request can be made. "unCheck" keeps the button visible but disabled as
                    // 退款申请中. Any other audit value counts as refunded and hides the bottom area.
                    if ("refuse".equals(bean.getAudit())) {
                        if (StringUtils.isNotNullAndEmpty(bean.getReasons())) {
                            holder.meTvFailReason.setText(bean.getReasons());
                        }

                    } else if ("unCheck".equals(bean.getAudit())) {
                        holder.meTvDeduction.setEnabled(false);
                        holder.meTvDeduction.setBackgroundResource(R.drawable.common_bg_gray_top_button);
                        holder.meTvDeduction.setText("退款申请中");
                        holder.meTvDeduction.setTextColor(ContextCompat.getColor(context, R.color.common_white));

                    } else {
                        holder.meTvPayState.setText("已退款");
                        holder.meTvPayState.setTextColor(ContextCompat.getColor(context, R.color.common_grey_02));
                        holder.meLlBottom.setVisibility(View.GONE);
                    }
                }
                // Runs last and overrides the visibility set above. For example, with status
                // "success" and chargeAmount 0, the button first becomes VISIBLE and then
                // INVISIBLE here, so no refund is offered for a zero charge.
                if (bean.getChargeAmount() == 0 || "fail".equals(bean.getChargeStatus())) {
                    holder.meTvDeduction.setVisibility(View.INVISIBLE);
                } else {
                    holder.meTvDeduction.setVisibility(View.VISIBLE);
                }

            }

            holder.meTvTime.setText(bean.getCreateTime());
            // Concatenating with an empty string passes text; handing an int straight to setText
            // would select the overload that takes a string resource id.
            holder.meTvPrice.setText(bean.getChargeAmount() + "");
            holder.meTvExpressNum.setText(bean.getExpressNumber());
            holder.meTvPhone.setText(bean.getAddresseePhone());

            // Attached only after setChecked above, so restoring the saved state does not fire it;
            // later taps write into this row's current bean, the same object getList exposes.
            holder.meCheckboxCheck.setOnCheckedChangeListener((buttonView, isChecked) -> bean.setCheck(isChecked));


        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces contents in place, so the constructor's list and the one from getList stay the same
     * object.
     */
    public void refresh(List<WalletInComeLogListResp.InComeLogBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; row check flags can be read from its beans.
     */
    public List<WalletInComeLogListResp.InComeLogBean> getList() {
        return mList;
    }

    public void loadMore(List<WalletInComeLogListResp.InComeLogBean> list) {
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views, filled from the R2 ids by ButterKnife.bind when the holder is
     * created, before onBindViewHolder uses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.me_checkbox_check)
        CheckBox meCheckboxCheck;//是否选中
        @BindView(R2.id.me_ll_check)
        LinearLayout meLlCheck;//check整体
        @BindView(R2.id.me_tv_name)
        TextView meTvName;//收寄件人名字
        @BindView(R2.id.me_tv_time)
        TextView meTvTime;//时间
        @BindView(R2.id.me_tv_pay_state)
        TextView meTvPayState;//支付状态
        @BindView(R2.id.me_tv_price)
        TextView meTvPrice;//金额
        @BindView(R2.id.me_tv_express_num)
        TextView meTvExpressNum;//快递单号
        @BindView(R2.id.me_tv_phone)
        TextView meTvPhone;//收件人电话
        @BindView(R2.id.me_tv_fail_reason)
        TextView meTvFailReason;//失败原因
        @BindView(R2.id.me_tv_deduction)
        TextView meTvDeduction;//扣款
        @BindView(R2.id.me_tv_shop_name)
        TextView meTvShopName;
        @BindView(R2.id.me_ll_shop_name)
        LinearLayout meLlShopName;
        @BindView(R2.id.me_ll_bottom)
        LinearLayout meLlBottom;//底部布局

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
