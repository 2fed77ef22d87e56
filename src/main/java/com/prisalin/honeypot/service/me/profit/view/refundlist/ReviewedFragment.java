/*
 * Second page of the refund list: a vertically scrolling, paged list whose query comes from the
 * host ProfitRefundListActivity's search box. initData sets up the list and adapter and runs the
 * first search. Pull-to-refresh, load-more and the host's initSearch all go through search, which
 * reads the box text and asks ReviewedViewModel.getWithdrawLogList to fill the adapter.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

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
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.adapter.WaitReviewedAdapter;
import com.prisalin.honeypot.service.me.profit.viewmodel.ReviewedViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class ReviewedFragment extends BaseMvvmFragment<ViewDataBinding, ReviewedViewModel> {

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;

    @BindView(R2.id.iv_empty_hint)
    public ImageView ivEmptyHint;

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private WaitReviewedAdapter adapter;

    private String searchContent;

    @Override
    public Class<ReviewedViewModel> onBindViewModel() {
        return ReviewedViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Objects.requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity when the factory is requested.
        return MeViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public ReviewedViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int onBindLayout() {
        return R.layout.me_fragment_reviewed_failed;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        // 把当前对象给注入进去
        ButterKnife.bind(this, viewGroup);
    }

    @Override
    public void initListener() {
        super.initListener();

        // Refresh passes false and load-more passes true. Both reread the search box, so the
        // current text always applies.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            search(false);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            search(true);
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter starts empty, and the view model fills this same instance on each search.
        adapter = new WaitReviewedAdapter(getActivity(), new ArrayList<>());
        recyclerview.setAdapter(adapter);
        search(false);
    }

    /**
     * The host activity calls this for a non-append search using the box text as it is at that
     * moment.
     */
    public void initSearch() {
        search(false);
    }

    private void search(boolean loadMore) {
        // This casts the host to ProfitRefundListActivity, so the fragment must only be shown
        // there. The text is trimmed, so "  123 " is searched as "123".
        searchContent = ((ProfitRefundListActivity) getActivity()).parcelEtSearchWaiting.getText().toString().trim();

        mViewModel.getWithdrawLogList(this, loadMore, adapter, searchContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
