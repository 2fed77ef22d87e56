/*
 * Screen that shows a vertical list of ParcelMessage rows through BackAdapter inside a
 * SmartRefreshLayout, with a back icon that closes it. BaseMvvmActivity drives the setup by asking
 * this class for its view model class, the ParcelViewModelFactory instance and the layout id, and
 * then by calling the init hooks. Views are bound with ButterKnife, which must happen before
 * initListener and initData touch them. The list field is handed to the adapter, which from then
 * on shares it.
 */
package com.prisalin.honeypot.service.parcel.back.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.back.adapter.BackAdapter;
import com.prisalin.honeypot.service.parcel.back.viewmodel.BackViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;

public class BackActivity extends BaseMvvmActivity<ViewDataBinding, BackViewModel> {

    protected static final String THIS_FILE = BackActivity.class.getSimpleName();

    /**
     * R2 ids let ButterKnife annotations refer to this library module's resources, whose R ids are
     * not compile-time constants.
     */
    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.parcel_recyclerview_back)
    RecyclerView parcelRecyclerviewBack;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BackAdapter adapter;

    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();

    @Override
    public Class<BackViewModel> onBindViewModel() {
        return BackViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_back;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding runs after super.initContentView() has placed the layout, and it must come
        // before any hook that reads refreshLayout or parcelRecyclerviewBack.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewBack.setLayoutManager(layoutManager);
        // Orientation is set on the same manager object that is already attached, so it applies to
        // this list. VERTICAL is also the LinearLayoutManager default.
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Three null entries make getItemCount report 3 rows. BackAdapter's onBindViewHolder reads
        // nothing from the list, so the nulls are not dereferenced when rows are bound.
        mList.add(null);
        mList.add(null);
        mList.add(null);

        // The adapter keeps mList itself, so later refresh or loadMore calls on it also change
        // this field.
        adapter = new BackAdapter(this, mList);
        parcelRecyclerviewBack.setAdapter(adapter);

    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.me_back})
    public void onViewClicked(View view) {
        // When AntiShake's check returns true, the click is dropped before any id test.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // R.id is compared here while the annotation uses R2.id; both name the same view.
        if (view.getId() == R.id.me_back) {
            finish();
        }
    }

}
