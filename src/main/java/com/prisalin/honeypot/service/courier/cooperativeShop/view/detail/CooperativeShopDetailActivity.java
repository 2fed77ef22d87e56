/*
 * Shows one courier–shop cooperation and lets the courier act on it. The cooperationMessage extra
 * is a JSON shop entry, and initData uses its id to request the detail. The parsed reply is kept
 * in bean and written into the bound views. Its cooperateStatus then picks the state label, its
 * color, which rows stay visible and what the confirm button shows. onClick reads the same bean,
 * so confirm does nothing until that request has succeeded. Depending on the status, confirm
 * either asks to end the cooperation or, after an identity check, opens the express list dialog to
 * apply again.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationShopListResp;
import com.prisalin.honeypot.service.common.entity.cooperation.CourierCooperationDetailResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.cooperativeShop.dialog.ExpressListDialog;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopDetailViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

public class CooperativeShopDetailActivity extends BaseMvvmActivity<ViewDataBinding, CooperativeShopDetailViewModel> {
    private static final String THIS_FILE = CooperativeShopDetailActivity.class.getSimpleName();

    /**
     * These views are assigned by ButterKnife.bind in initContentView and stay null until then;
     * each R2 id must exist in activity_courier_cooperative_detail or binding throws.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_tv_shop_num)
    TextView courierTvShopNum;
    @BindView(R2.id.courier_tv_shop_name)
    TextView courierTvShopName;
    @BindView(R2.id.courier_tv_shop_address)
    TextView courierTvShopAddress;
    @BindView(R2.id.courier_tv_apply_time)
    TextView courierTvApplyTime;
    @BindView(R2.id.courier_tv_express_company)
    TextView courierTvExpressCompany;
    @BindView(R2.id.courier_tv_price)
    TextView courierTvPrice;
    @BindView(R2.id.courier_tv_cooperative_state)
    TextView courierTvCooperativeState;
    @BindView(R2.id.courier_tv_audit_time)
    TextView courierTvAuditTime;
    @BindView(R2.id.courier_tv_end_time)
    TextView courierTvEndTime;
    @BindView(R2.id.courier_tv_end_reason)
    TextView courierTvEndReason;
    @BindView(R2.id.courier_tv_confirm)
    TextView courierTvConfirm;
    @BindView(R2.id.courier_ll_audit_time)
    LinearLayout courierLlAuditTime;
    @BindView(R2.id.courier_ll_end_time)
    LinearLayout courierLlEndTime;
    @BindView(R2.id.courier_ll_end_reason)
    LinearLayout courierLlEndReason;
    @BindView(R2.id.courier_rl_confirm)
    RelativeLayout courierRlConfirm;
    @BindView(R2.id.courier_tv_finish_time)
    TextView courierTvFinishTime;
    @BindView(R2.id.courier_ll_finish_time)
    LinearLayout courierLlFinishTime;
    @BindView(R2.id.courier_ll_cooperative_state)
    LinearLayout courierLlCooperativeState;

    /**
     * Detail from the last successful request, null until one succeeds; onClick and every dialog
     * callback below read it, so its id, status, station number and express company must stay set
     * while those dialogs are open.
     */
    CourierCooperationDetailResp.CooperationDetailBean bean;
    /**
     * Written by the router injector from the courierCooperationMessage extra; it stays
     * package-private so that injector can assign it directly.
     */
    String cooperationMessage;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE,"1onBindLayout");
        // The layout returned here must hold every id bound above, because the binding looks up
        // each one as a required view.
        return R.layout.activity_courier_cooperative_detail;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE,"2onBindVariableId");
        return 0;
    }

    @Override
    public CooperativeShopDetailViewModel createViewModel() {
        Logger.E(THIS_FILE,"3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE,"4onBindViewModelFactory");
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CooperativeShopDetailViewModel> onBindViewModel() {
        Logger.E(THIS_FILE,"5onBindViewModel");
        return CooperativeShopDetailViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE,"6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE,"7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // bind(this) looks views up under the window's decor view, so it runs after
        // super.initContentView; the layout has to be installed by then or the required-view
        // lookups throw.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE,"8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE,"9initView");
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE,"10initListener");
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE,"11initData");
        // With no usable extra there is no shop id to ask for, so the screen keeps its layout
        // defaults and bean stays null.
        if (StringUtils.isNotNullAndEmpty(cooperationMessage)) {
            try {
                // Only getId() of the parsed shop entry is used. Malformed JSON, or a message that
                // parses to null, throws here and is caught below, so no request is sent.
                CooperationShopListResp.CooperationShopListBean.CooperationShopBean cooperationShopBean = new Gson().fromJson(cooperationMessage, CooperationShopListResp.CooperationShopListBean.CooperationShopBean.class);
                // The id is concatenated with an empty string because the request takes it as a
                // String.
                NetWorkUtils.getCourierCooperationDetail(this, cooperationShopBean.getId() + "", new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String responseStr) {
                        // The reply body is parsed directly as the detail bean. If that yields
                        // null, no view is touched and bean stays null, which also keeps the
                        // confirm button inert.
                        bean = new Gson().fromJson(responseStr, CourierCooperationDetailResp.CooperationDetailBean.class);
                        if (bean == null)
                            return;
                        setTextView(courierTvShopNum, bean.getStationNumber());
                        setTextView(courierTvShopName, bean.getStationName());
                        setTextView(courierTvShopAddress, bean.getAddress());
                        setTextView(courierTvApplyTime, bean.getAppliedTime());
                        // The cost is followed by the 元 unit, so a cost of 12 is shown as 12元.
                        setTextView(courierTvPrice, bean.getCost() + "元");
                        // The express company code is shown through Constant.expressMap, so the
                        // text is whatever that lookup returns for the code.
                        setTextView(courierTvExpressCompany, Constant.expressMap.get(bean.getExpressCompany()));
                        // Every time and reason row gets its text first; the status branches below
                        // only hide the rows that do not apply.
                        setTextView(courierTvAuditTime, bean.getAuditTime());
                        setTextView(courierTvEndTime, bean.getAppliedFinishTime());
                        setTextView(courierTvEndReason, bean.getRejectReason());
                        setTextView(courierTvFinishTime, bean.getFinishTime());
                        // No branch makes a row visible again, so each branch has to hide every
                        // row it does not need. An unrecognized status sets no label and leaves
                        // all rows and the button as laid out.
                        if ("in_cooperate".equals(bean.getCooperateStatus())) {
                            courierTvCooperativeState.setText("合作中");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.blue_sky));
                            // In cooperation with no end request: end time, reject reason and
                            // finish time are hidden, and the button keeps its layout look;
                            // onClick offers to end the cooperation.
                            courierLlEndTime.setVisibility(View.GONE);
                            courierLlEndReason.setVisibility(View.GONE);
                            courierLlFinishTime.setVisibility(View.GONE);
                        } else if ("in_cooperate_finish".equals(bean.getCooperateStatus())) {
                            courierTvCooperativeState.setText("合作中");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.blue_sky));
                            // An end request is waiting for the shop: its applied finish time
                            // stays visible. The button is disabled and relabelled, so a second
                            // end request cannot be sent.
                            courierLlEndReason.setVisibility(View.GONE);
                            courierLlFinishTime.setVisibility(View.GONE);
                            courierTvConfirm.setEnabled(false);
                            courierTvConfirm.setText("门店审核中");
                        } else if ("in_cooperate_reject".equals(bean.getCooperateStatus())) {
                            courierTvCooperativeState.setText("合作中");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.blue_sky));
                            // The end request was rejected: applied end time and reject reason
                            // stay visible and only the finish time is hidden. onClick treats this
                            // like in_cooperate, so ending can be requested again.
                            courierLlFinishTime.setVisibility(View.GONE);
                        } else if ("under_cooperate".equals(bean.getCooperateStatus())) {
                            courierTvCooperativeState.setText("审核中");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.blue_sky));
                            // The application is still under review: only the shop, apply, price
                            // and company rows remain, and the whole confirm container is hidden.
                            courierLlAuditTime.setVisibility(View.GONE);
                            courierLlEndTime.setVisibility(View.GONE);
                            courierLlEndReason.setVisibility(View.GONE);
                            courierLlFinishTime.setVisibility(View.GONE);
                            courierRlConfirm.setVisibility(View.GONE);
                        } else if ("reject_cooperate".equals(bean.getCooperateStatus())) {
                            // Application rejected: the pink label keeps the reject reason and
                            // audit time visible. The button is restyled yellow as a re-apply
                            // action, which onClick handles.
                            courierTvCooperativeState.setText("未通过");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.common_pink_text));
                            courierLlEndTime.setVisibility(View.GONE);
                            courierLlFinishTime.setVisibility(View.GONE);
                            courierTvConfirm.setBackgroundResource(R.drawable.corner_btn_yellow);
                            courierTvConfirm.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this,R.color.common_text_noimp_black));
                            courierTvConfirm.setText("重新申请");
                        } else if ("finish".equals(bean.getCooperateStatus())) {
                            // Cooperation ended: the finish time stays while end time and reason
                            // are hidden; the re-apply styling matches reject_cooperate.
                            courierTvCooperativeState.setText("已终止");
                            courierTvCooperativeState.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this, R.color.common_pink_text));
                            courierLlEndTime.setVisibility(View.GONE);
                            courierLlEndReason.setVisibility(View.GONE);
                            courierTvConfirm.setBackgroundResource(R.drawable.corner_btn_yellow);
                            courierTvConfirm.setTextColor(ContextCompat.getColor(CooperativeShopDetailActivity.this,R.color.common_text_noimp_black));
                            courierTvConfirm.setText("重新申请");
                        }
                    }

                    // Errors are ignored, so the screen keeps its layout defaults and bean stays
                    // null.
                    @Override
                    public void onError(String errorStr) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onReceiveEvent (EventMessage eventMessage) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE,"onDestroy");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R2.id.me_back, R2.id.courier_tv_confirm})
    public void onClick(View view) {
        // This check sits on top of the binding's debouncing listener; when AntiShake reports
        // true, the click is dropped.
        if (AntiShake.getInstance().check()) return;
        int id = view.getId();
        if(id == R.id.me_back) {
            finish();
        }else if(id == R.id.courier_tv_confirm) {
            // 详情尚未加载成功时不处理
            if (bean == null) return;
            //申请合作中客户确认终止合作
            if ("in_cooperate".equals(bean.getCooperateStatus()) || "in_cooperate_reject".equals(bean.getCooperateStatus())) {
                // Only the positive button sends the end request. Status in_cooperate_finish,
                // under_cooperate or any unknown status matches neither branch, so confirm has no
                // effect for them.
                AlertDialog alertDialog = new AlertDialog(this, "小蜜提醒",
                        "确认申请终止合作吗？\n门店审核通过后不再进行线上结算", true, 0,
                        (pos, isPositive) -> {
                            if (isPositive) {
                                // The request uses the detail bean's id, not the shop-entry id
                                // from the launch extra.
                                NetWorkUtils.CourierFinishCooperate(CooperativeShopDetailActivity.this, bean.getId() + "", new OnHttpResponseLister() {
                                    @Override
                                    public void onSuccess(String responseStr) {
                                        // The success dialog's listener finishes the activity
                                        // whatever is tapped; on error the screen stays open with
                                        // no message.
                                        AlertDialog alertDialog = new AlertDialog(CooperativeShopDetailActivity.this, "小蜜提醒", "提交成功",
                                                false, 0,
                                                (pos1, isPositive1) -> {
                                                    finish();
                                                });
                                        alertDialog.show();
                                    }

                                    @Override
                                    public void onError(String errorStr) {

                                    }
                                });
                            }
                        }
                );
                alertDialog.show();
            } else if ("reject_cooperate".equals(bean.getCooperateStatus()) || "finish".equals(bean.getCooperateStatus())) {
                //重新申请
                NetWorkUtils.getSalesMenAuthInfo(this, new OnHttpResponseLister() {
                    @Override
                    public void onSuccess(String responseStr) {
                        // Re-applying first needs the auth-info request to succeed. The dialog is
                        // seeded with the station number and the current express company code, and
                        // its positive result map becomes the new application.
                        ExpressListDialog dialog = new ExpressListDialog(CooperativeShopDetailActivity.this, bean.getStationNumber(), new ExpressListDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(boolean isPositive, Map<String, Number> map) {
                                if (isPositive) {
                                    // The dialog's map is sent unchanged. Success only posts
                                    // EVENT_LIST_REFRESH, so this screen keeps showing the old
                                    // status until it is loaded again.
                                    NetWorkUtils.CourierApplyCooperate(CooperativeShopDetailActivity.this, bean.getStationNumber(), map, new OnHttpResponseLister() {
                                        @Override
                                        public void onSuccess(String responseStr) {
                                            EventBusUtil.post(new EventMessage<>(EventCode.EVENT_LIST_REFRESH));
                                        }

                                        @Override
                                        public void onError(String errorStr) {

                                        }
                                    });
                                }

                            }
                        }, bean.getExpressCompany());
                        dialog.show();
                    }

                    @Override
                    public void onError(String errorStr) {
                        // Any error from the auth-info request is shown as this not-verified
                        // prompt, whatever the error was.
                        AlertDialog alertDialog = new AlertDialog(CooperativeShopDetailActivity.this,"小蜜提醒",
                                "您还未实名认证，无法进行操作",false,
                                "去实名",0, (pos,isPositive)->{
                            // The dialog's button opens the ID-card authentication route without
                            // finishing this activity; the path string must match that activity's
                            // registered route.
                            ARouter.getInstance().build("/courier/me/authentication/view/AuthenticationIDCardActivity").navigation();
                        });
                        alertDialog.show();
                    }
                });
            }


        }
    }
}
