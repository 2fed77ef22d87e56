/*
 * Lists refund requests awaiting review and lets the user pass or refuse the checked ones in bulk.
 * ButterKnife fills the view fields in initContentView. initData builds an empty adapter and runs
 * the first search. Pull-to-refresh and load-more also go through search, which reads the keyword
 * from the host activity and leaves paging to the view model. The check-all, reject and pass
 * buttons gather checked rows from the adapter, build an AuditBean with one Charge per row, and
 * send it through auditSalesmenCharge.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.wallet.AuditBean;
import com.prisalin.honeypot.service.common.entity.wallet.WalletRefundListResp;
import com.prisalin.honeypot.service.common.eventbus.EventBusUtil;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.WaitReviewedAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.WaitReviewedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.EditMarkWindow;

/**
 * 待审核
 */
public class WaitReviewedFragment extends BaseMvvmFragment<ViewDataBinding, WaitReviewedViewModel> {
    /**
     * 全部选中
     */
    @BindView(R.id.me_cb_choice_all)
    CheckBox meCbChoiceAll;
    /**
     * 全选
     */
    @BindView(R.id.me_tv_choice_all)
    TextView meTvChoiceAll;
    /**
     * 拒绝
     */
    @BindView(R.id.me_tv_reject)
    TextView meTvReject;
    /**
     * 通过
     */
    @BindView(R.id.me_tv_pass)
    TextView meTvPass;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty_hint)
    public ImageView ivEmptyHint;

    /**
     * Set in initData. The check-all listener, search and onClick all use it, so they depend on
     * initData having run.
     */
    private WaitReviewedAdapter adapter;

    /**
     * The trimmed keyword from the host activity's search box, overwritten on every search.
     */
    private String searchContent;

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public Class<WaitReviewedViewModel> onBindViewModel() {
        return WaitReviewedViewModel.class;
    }

    @Override
    public WaitReviewedViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_reviewed_success;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView(ViewGroup contentView) {
        super.initContentView(contentView);
        // Binding comes after the base class has set up the content view, so the @BindView fields
        // can be used only from this point on.
        ButterKnife.bind(this, contentView);
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull makes a detached fragment fail at once with NullPointerException rather
        // than passing null on to the factory.
        return MeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public void initListener() {
        super.initListener();

        // Refresh reloads from the first page (loadMore false) and load-more asks for the next
        // page (true). Both re-read the search box first.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            search(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            search(true);
        });
        meCbChoiceAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Pushes the new check-all state to every row through the adapter.
                adapter.checkBoxChecked(isChecked);
            }
        });
    }

    @Override
    public void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts with an empty list and is attached before search, so the view model
        // always receives a non-null adapter to fill.
        adapter = new WaitReviewedAdapter(getActivity(), new ArrayList<>());
        recyclerview.setAdapter(adapter);
        search(false);
        // When the adapter requests a reload, an EVENT_REVIEWED_LIST_REFRESH message with an empty
        // string payload is posted on the event bus.
        adapter.setOnReLoadLister(() -> EventBusUtil.post(new EventMessage<String>(EventCode.EVENT_REVIEWED_LIST_REFRESH, "")));
    }

    /**
     * Public entry that reruns the search from the first page with the keyword currently in the
     * search box.
     */
    public void initSearch(){
        search(false);
    }

    private void search(boolean loadMore) {
        // The cast requires the host activity to be a ProfitRefundListActivity; any other host
        // throws ClassCastException here.
        searchContent = ((ProfitRefundListActivity) getActivity()).parcelEtSearchWaiting.getText().toString().trim();
        mViewModel.getWithdrawLogList(this, loadMore, adapter, searchContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @OnClick({R.id.me_tv_choice_all, R.id.me_tv_reject, R.id.me_tv_pass})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.me_tv_choice_all) {
            // The state is always flipped here, so setChecked also fires the listener above.
            // checkBoxChecked therefore runs twice with the same value.
            meCbChoiceAll.setChecked(!meCbChoiceAll.isChecked());
            adapter.checkBoxChecked(meCbChoiceAll.isChecked());
        } else if (id == R.id.me_tv_reject) {
            // Snapshot of the rows checked at click time. The callback below uses this list, not
            // the rows that are checked when it runs.
            List<WalletRefundListResp.RefundListBean.RefundBean> selected = new ArrayList<>();
            List<WalletRefundListResp.RefundListBean.RefundBean> reviewedList = adapter.getList();
            for (WalletRefundListResp.RefundListBean.RefundBean item : reviewedList) {
                if (item.isCheck()) {
                    selected.add(item);
                }
            }
            if (selected.size() > 0) {
                // Opens a text-entry screen (request code 200, empty initial text). Its onSuccess
                // callback receives the reason the user typed.
                startActivity(EditMarkWindow.createIntent(getActivity(),
                        200, "审核拒绝",
                        "请填写审核原因",
                        "", new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String markContent) {
                                // An empty reason shows a toast and sends nothing. The user must
                                // reject again to retry.
                                if (StringUtils.isNull(markContent)) {
                                    ToastUtil.showShort(getActivity(), "拒绝原因不能为空");
                                    return;
                                }
                                AuditBean auditBean = new AuditBean();
                                List<AuditBean.Charge> charges = new ArrayList<>();
                                for (WalletRefundListResp.RefundListBean.RefundBean item : selected) {
                                    AuditBean.Charge charge = new AuditBean.Charge();
                                    // Each id is sent as a string, e.g. 15 becomes "15". Every
                                    // charge is marked "refuse" and shares the same reason.
                                    charge.setId(item.getId() + "");
                                    charge.setAudit("refuse");
                                    charge.setReasons(markContent);
                                    charges.add(charge);
                                }
                                auditBean.setChargeList(charges);
                                mViewModel.auditSalesmenCharge(WaitReviewedFragment.this, auditBean);
                            }

                            @Override
                            public void onError(String error) {

                            }
                        }));
            } else {
                ToastUtil.showShort(getActivity(), "无选中内容");
            }
        } else if (id == R.id.me_tv_pass) {
            List<WalletRefundListResp.RefundListBean.RefundBean> selected = new ArrayList<>();
            List<WalletRefundListResp.RefundListBean.RefundBean> reviewedList = adapter.getList();
            for (WalletRefundListResp.RefundListBean.RefundBean item : reviewedList) {
                if (item.isCheck()) {
                    selected.add(item);
                }
            }
            if (selected.size() > 0) {
                // A confirmation dialog comes before passing. The request is sent only if the user
                // taps the positive button.
                new AlertDialog(getActivity(),
                        "小蜜提醒",
                        "审核通过后将退回已扣款金额，确认通过？",
                        true, 0, new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        if (isPositive == true) {
                            AuditBean auditBean = new AuditBean();
                            List<AuditBean.Charge> charges = new ArrayList<>();
                            for (WalletRefundListResp.RefundListBean.RefundBean item : selected) {
                                AuditBean.Charge charge = new AuditBean.Charge();
                                charge.setId(item.getId() + "");
                                // Passed charges carry only the id and "pass", with no reason set.
                                charge.setAudit("pass");
                                charges.add(charge);
                            }
                            auditBean.setChargeList(charges);
                            mViewModel.auditSalesmenCharge(WaitReviewedFragment.this, auditBean);
                        }
                    }
                }).show();
            } else {
                // Nothing is checked, so no dialog is shown and no request is sent.
                ToastUtil.showShort(getActivity(), "无选中内容");
            }
        }
    }
}
