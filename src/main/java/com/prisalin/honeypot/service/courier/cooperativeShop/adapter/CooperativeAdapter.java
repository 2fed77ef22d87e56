/*
 * Shows a courier's cooperating shops as a list and turns each shop's cooperateStatus string into
 * a state label, a colour, a set of visible sections and an action button. onCreateViewHolder
 * inflates a row and binds its views, and onBindViewHolder then fills that row from the bean at
 * its position. The action button either asks for confirmation and requests termination, or checks
 * the courier's identity record, collects choices in ExpressListDialog and sends a new
 * application. Both paths post EVENT_LIST_REFRESH on success, and refresh and loadMore change the
 * caller's own list in place.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.R;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.cooperativeShop.dialog.ExpressListDialog;

import java.util.List;
import java.util.Map;

import zuo.biao.library.ui.AlertDialog;

public class CooperativeAdapter extends RecyclerView.Adapter<CooperativeAdapter.MyViewHolder> {
    private static final String THIS_FILE = "CooperativeAdapter";
    /**
     * This is the same List object passed to the constructor and returned by getList; refresh and
     * loadMore mutate it, so the caller sees every change.
     */
    private List<CooperationShopListResp.CooperationShopListBean.CooperationShopBean> mList;
    /**
     * The Activity is needed for the dialogs, the colour lookups and the network calls started
     * from row clicks.
     */
    Activity context;
    private LayoutInflater inflater;

    public CooperativeAdapter(Activity context, List<CooperationShopListResp.CooperationShopListBean.CooperationShopBean> list) {
        super();
        this.context = context;
        mList = list;
        // The inflater is created once from the Activity and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to parent itself; parent is
        // still passed so that the layout's params are resolved against it.
        View view = inflater.inflate(
                R.layout.courier_list_item_cooperative, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    public List<CooperationShopListResp.CooperationShopListBean.CooperationShopBean> getList(){
        return mList;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A row whose bean fails StringUtils.isNotNull is not filled at all, so its views keep
        // whatever the previous bind left.
        CooperationShopListResp.CooperationShopListBean.CooperationShopBean bean = mList.get(position);
        if (StringUtils.isNotNull(bean)){
            holder.courierTvShopNum.setText(bean.getStationNumber());
            // The company code is looked up in Constant.expressMap; a code with no entry gives
            // null, which the TextView shows as empty.
            holder.courierTvExpressCompany.setText(Constant.expressMap.get(bean.getExpressCompany()));
            holder.courierTvShopName.setText(bean.getStationName());
            holder.courierTvShopAddress.setText(bean.getAddress());
            holder.courierTvEndReason.setText(bean.getRejectReason());
            // The cost is turned into its string form and followed by the per-piece price unit.
            holder.courierTvPrice.setText(bean.getCost()+"元/件");
            // Every branch below sets the visibility of all five toggled views because holders are
            // reused across rows, and a status added here must do the same. A status that matches
            // no branch keeps the label, colour and visibilities from the previous bind.
            if ("in_cooperate".equals(bean.getCooperateStatus())){
                //合作中
                holder.courierTvState.setText("合作中");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.blue_sky));
                holder.courierLlEndReason.setVisibility(View.GONE);
                holder.courierLlBottom.setVisibility(View.VISIBLE);
                holder.courierTvEndState.setVisibility(View.GONE);
                holder.courierTvApply.setVisibility(View.VISIBLE);
                holder.courierTvPrice.setVisibility(View.VISIBLE);
                holder.courierTvApply.setText("终止合作");
            }else if ("in_cooperate_finish".equals(bean.getCooperateStatus())){
                //终止-审核中
                holder.courierTvState.setText("合作中");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.blue_sky));
                holder.courierLlEndReason.setVisibility(View.GONE);
                holder.courierLlBottom.setVisibility(View.VISIBLE);
                // While a termination request is under review, the apply button is hidden and the
                // end-state text is shown instead, so this row offers no action.
                holder.courierTvEndState.setVisibility(View.VISIBLE);
                holder.courierTvApply.setVisibility(View.GONE);
                holder.courierTvPrice.setVisibility(View.VISIBLE);
            }else if ("in_cooperate_reject".equals(bean.getCooperateStatus())){
                //终止-被拒绝
                holder.courierTvState.setText("合作中");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.blue_sky));
                // After a rejected termination the label still shows the cooperating state. The
                // rejection reason section appears, and the button offers termination again.
                holder.courierLlEndReason.setVisibility(View.VISIBLE);
                holder.courierLlBottom.setVisibility(View.VISIBLE);
                holder.courierTvEndState.setVisibility(View.GONE);
                holder.courierTvApply.setVisibility(View.VISIBLE);
                holder.courierTvPrice.setVisibility(View.VISIBLE);
                holder.courierTvApply.setText("终止合作");
            }else if ("under_cooperate".equals(bean.getCooperateStatus())){
                //审核中
                holder.courierTvState.setText("审核中");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.common_prisalin_orange));
                holder.courierLlEndReason.setVisibility(View.GONE);
                // A pending application hides the whole bottom section and the price, leaving the
                // row with no action.
                holder.courierLlBottom.setVisibility(View.GONE);
                holder.courierTvEndState.setVisibility(View.GONE);
                holder.courierTvApply.setVisibility(View.GONE);
                holder.courierTvPrice.setVisibility(View.GONE);
            }else if ("reject_cooperate".equals(bean.getCooperateStatus())){
                //审核被拒绝
                holder.courierTvState.setText("未通过");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.common_pink_text));
                holder.courierLlEndReason.setVisibility(View.GONE);
                holder.courierLlBottom.setVisibility(View.VISIBLE);
                holder.courierTvEndState.setVisibility(View.GONE);
                holder.courierTvApply.setVisibility(View.VISIBLE);
                holder.courierTvPrice.setVisibility(View.GONE);
                holder.courierTvApply.setText("重新申请");
            }else if ("finish".equals(bean.getCooperateStatus())){
                //已终止
                holder.courierTvState.setText("已终止");
                holder.courierTvState.setTextColor(ContextCompat.getColor(context,R.color.common_grey_02));
                holder.courierLlEndReason.setVisibility(View.GONE);
                holder.courierLlBottom.setVisibility(View.VISIBLE);
                holder.courierTvEndState.setVisibility(View.GONE);
                holder.courierTvPrice.setVisibility(View.GONE);
                holder.courierTvApply.setVisibility(View.VISIBLE);
                holder.courierTvApply.setText("重新申请");
            }
            // Only the four statuses that show courierTvApply get a new listener.
            // in_cooperate_finish and under_cooperate hide the button, so a listener left by an
            // earlier bind cannot be clicked. setOnClickListener replaces the previous listener,
            // so each lambda acts on the bean of the latest bind.
            if ("in_cooperate".equals(bean.getCooperateStatus())|| "in_cooperate_reject".equals(bean.getCooperateStatus())){
                //终止合作
                holder.courierTvApply.setOnClickListener((view)->{
                    new AlertDialog(context, "小蜜提醒", "确认申请终止合作吗？\n门店审核通过后不再进行线上结算", true, 0, (which, confirmed)->{
                        if (confirmed) {
                            // The request runs only when the dialog callback reports confirmed,
                            // and the record id is sent in its string form.
                            NetWorkUtils.CourierFinishCooperate(context, "" + bean.getId(), new OnHttpResponseLister() {
                                @Override
                                public void onSuccess(String responseContent) {
                                    // Success only posts a refresh event, and whoever handles
                                    // EVENT_LIST_REFRESH reloads the data. The empty onError
                                    // leaves the row as it was.
                                    EventBusUtil.post(new EventMessage<>(EventCode.EVENT_LIST_REFRESH));
                                }

                                @Override
                                public void onError(String errorMsg) {

                                }
                            });
                        }
                    }).show();

                });
            }else if ("reject_cooperate".equals(bean.getCooperateStatus())|| "finish".equals(bean.getCooperateStatus())){
                //重新申请
                holder.courierTvApply.setOnClickListener((view)->{
                    // The identity record is fetched first. Only a successful response opens the
                    // express dialog, and any error, whatever its cause, shows the identification
                    // prompt instead.
                    NetWorkUtils.getSalesMenAuthInfo(context,new OnHttpResponseLister(){
                        @Override
                        public void onSuccess(String responseContent) {
                            // The dialog receives the station number and the row's current express
                            // company. Its confirm button hands back params, a map from names to
                            // numbers, which goes unchanged into the application request.
                            new ExpressListDialog(context, bean.getStationNumber(),new ExpressListDialog.OnDialogButtonClickListener() {
                                @Override
                                public void onDialogButtonClick(boolean isConfirmBtnClick,Map<String, Number> params) {
                                    // Without braces this if guards only the request call, so
                                    // cancelling the dialog sends nothing.
                                    if (isConfirmBtnClick)
                                    NetWorkUtils.CourierApplyCooperate(context,bean.getStationNumber(),params,new OnHttpResponseLister(){
                                        @Override
                                        public void onSuccess(String responseContent) {
                                            EventBusUtil.post(new EventMessage<>(EventCode.EVENT_LIST_REFRESH));
                                        }

                                        @Override
                                        public void onError(String errorMsg) {

                                        }
                                    });
                                }
                            },bean.getExpressCompany()).show();
                        }

                        @Override
                        public void onError(String errorMsg) {
                            // The callback ignores which and confirmed and always opens the ID
                            // card authentication route.
                            new AlertDialog(context, "小蜜提醒", "您还未实名认证，无法进行操作", false, "去实名", 0, (which, confirmed) -> {
                                ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation();

                            }).show();
                        }
                    });
                });
            }

            // The detail screen receives the whole bean as JSON under the
            // courierCooperationMessage key, so it must parse the same bean type. This listener is
            // set for every bean that passes the null check, whatever its status.
            holder.courierLlDetail.setOnClickListener((view)->{
                ARouter.getInstance().build("/courier/cutPayment/view/detail/CooperativeShopDetailActivity")
                        .withString("courierCooperationMessage", new Gson().toJson(bean))
                        .navigation();
            });



        }


    }

    @Override
    public int getItemCount() {
        // The count includes beans that fail the null check in onBindViewHolder; those rows are
        // still laid out.
        return mList.size();
    }

    /**
     * Clears and refills the shared list in place instead of swapping the reference, then redraws
     * every row because no item-level change is reported.
     */
    public void refresh(List<CooperationShopListResp.CooperationShopListBean.CooperationShopBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the list; the full notifyDataSetChanged also redraws rows that are
     * already shown.
     */
    public void loadMore(List<CooperationShopListResp.CooperationShopListBean.CooperationShopBean> list){
        mList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Holds the row's twelve views. ButterKnife.bind in the constructor fills these
     * package-private fields through the matching binding class, so the fields cannot be private.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The annotations take R2 ids because annotation values must be compile-time constants;
         * the binding class resolves the same views through R.id.
         */
        @BindView(R2.id.courier_tv_shop_num)
        TextView courierTvShopNum;
        @BindView(R2.id.courier_tv_express_company)
        TextView courierTvExpressCompany;
        @BindView(R2.id.courier_tv_state)
        TextView courierTvState;
        @BindView(R2.id.courier_tv_shop_name)
        TextView courierTvShopName;
        @BindView(R2.id.courier_tv_shop_address)
        TextView courierTvShopAddress;
        @BindView(R2.id.courier_tv_end_reason)
        TextView courierTvEndReason;
        @BindView(R2.id.courier_ll_end_reason)
        LinearLayout courierLlEndReason;
        @BindView(R2.id.courier_tv_price)
        TextView courierTvPrice;
        @BindView(R2.id.courier_tv_end_state)
        TextView courierTvEndState;
        @BindView(R2.id.courier_tv_apply)
        TextView courierTvApply;
        @BindView(R2.id.courier_ll_bottom)
        LinearLayout courierLlBottom;
        @BindView(R2.id.courier_ll_detail)
        LinearLayout courierLlDetail;

        MyViewHolder(View view) {
            super(view);
            // The Unbinder returned by bind is not kept, so these fields stay set for the life of
            // the holder.
            ButterKnife.bind(this, view);

        }
    }


}
