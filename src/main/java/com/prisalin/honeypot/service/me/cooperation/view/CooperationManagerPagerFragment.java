/*
 * One page of the cooperation pager: a vertical list of staff for a single cooperation status,
 * filled through the adapter handed to CooperationManagerViewModel.getSaleManList. The status
 * arrives as an enum ordinal in the fragment arguments and is decoded in initData.
 * Pull-to-refresh, load-more and each resume then request that status's list, passing false on
 * refresh and resume and true on load-more.
 */
package com.prisalin.honeypot.service.me.cooperation.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.BaseApplication;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationStaffListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.cooperation.adapter.CooperationManagerAdapter;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationManagerViewModel;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;

import java.util.ArrayList;
import java.util.List;

public class CooperationManagerPagerFragment extends BaseMvvmFragment<ViewDataBinding, CooperationManagerViewModel> {
    @BindView(R.id.me_grid_view_cooperation)
    public RecyclerView meGridViewCooperation;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.me_iv_empty_hint)
    public ImageView meIvEmptyHint;

    /**
     * Null until initData runs; the refresh listeners and onResume dereference it, so initData
     * must come first.
     */
    Status status;
    private List<CooperationStaffListResp.CooperationStaffBean.CooperationBean> staffList = new ArrayList<>();
    private CooperationManagerAdapter adapter = null;

    @Override
    public Class<CooperationManagerViewModel> onBindViewModel() {
        return CooperationManagerViewModel.class;
    }

    // 创建 ViewModel 的工厂类
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_cooperation_manager_pager;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.VERTICAL, false);
        meGridViewCooperation.setLayoutManager(layoutManager);
        adapter = new CooperationManagerAdapter(BaseApplication.getInstance(), staffList);
        meGridViewCooperation.setAdapter(adapter);
    }

    @Override
    public void initContentView(ViewGroup contentView) {
        super.initContentView(contentView);
        ButterKnife.bind(this, contentView); //绑定ButterKnife
    }

    /**
     * Declaration order is the contract with the activity: it sends ordinal() and initData indexes
     * values(), so inserting a constant shifts every page's status.
     */
    enum Status {
        COOPERATE("cooperate"),  // 合作中
        UNDER_COOPERATE("under_cooperate"),  // 审核中
        REJECT_COOPERATE("reject_cooperate"),  // 未通过
        FINISH("finish");  // 已终止

        /**
         * Query value passed to getSaleManList, e.g. UNDER_COOPERATE sends "under_cooperate".
         */
        String status;

        Status(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    @Override
    public void initData() {
        // Arguments must be set before this runs, as the activity does; an ordinal outside 0 to 3
        // throws ArrayIndexOutOfBoundsException.
        status = Status.values()[getArguments().getInt("status")]; //这个状态值由 Activity 通过 Bundle 传递过来
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh and load-more make the same call with this page's status string, differing only
        // in the boolean flag.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getSaleManList(this, false, status.getStatus(), adapter));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getSaleManList(this, true, status.getStatus(), adapter));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so a page refetches its list whenever the fragment resumes.
        mViewModel.getSaleManList(this, false, status.getStatus(), adapter);
    }
}
