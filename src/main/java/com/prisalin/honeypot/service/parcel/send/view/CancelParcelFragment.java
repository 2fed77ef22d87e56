/*
 * Shows sent parcels in the "CANCEL" state as a refreshable list with a search box.
 * initContentView binds the views, initListener wires refresh, load-more and keyboard search, and
 * initData builds the adapter and makes the first request. Every load calls
 * mViewModel.getSendParcelList with this fragment, the adapter, a load-more flag, state and phone,
 * and only load-more passes true. phone keeps the last searched text, so later refreshes and page
 * loads stay filtered by it.
 */
package com.prisalin.honeypot.service.parcel.send.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.sendparcel.list.SendParcelListResp;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.adapter.SendOrderAdapter;
import com.prisalin.honeypot.service.parcel.send.viewmodel.CancelParcelViewModel;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.util.EditTextUtil;

public class CancelParcelFragment extends BaseMvvmFragment<ViewDataBinding, CancelParcelViewModel> {

    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R2.id.parcel_recyclerview_send_parcel)
    public RecyclerView parcelRecyclerviewSendParcel;
    @BindView(R2.id.main_et_search_waiting)
    EditText parcelEtSearch;
    @BindView(R2.id.parcel_iv_search_logo)
    ImageView parcelIvSearchLogo;
    private SendOrderAdapter adapter;
    private ArrayList<SendParcelListResp.SendParcelBean> mList = new ArrayList<>();

    /**
     * Sent unchanged with every request; together with the view model class, it is what sets this
     * page apart from GotParcelFragment.
     */
    private String state = "CANCEL";

    /**
     * Search filter for every request; it is empty at first and only initSearch replaces it.
     */
    private String phone = "";

    @Override
    public Class<CancelParcelViewModel> onBindViewModel() {
        return CancelParcelViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // requireNonNull throws NullPointerException if the fragment has no activity when the
        // factory is requested.
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public CancelParcelViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_send_parcel;
    }

    @Override
    public void initView(View rootView) {
    }

    /**
     * The ButterKnife bind fills the view fields that initListener and initData dereference, so it
     * has to run before them.
     */
    @Override
    public void initContentView(ViewGroup v) {
        super.initContentView(v);
        //绑定BUTTERKNIFE
        ButterKnife.bind(this, v);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getSendParcelList(this, adapter, false, state, phone));
        // Load-more is the only caller that sets the flag to true, and it keeps the current phone
        // filter.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mViewModel.getSendParcelList(this, adapter, true, state, phone));

        //键盘搜索监听
        parcelEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled and consumed by returning true; other
            // actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(getActivity(), parcelEtSearch, false);
                initSearch();
                return true;
            }
            return false;
        });
    }

    public void initSearch() {
        // Typing " 138 " stores "138", and a box holding only spaces stores an empty string, the
        // same value phone starts with.
        phone = parcelEtSearch.getText().toString().trim();
        mViewModel.getSendParcelList(this, adapter, false, state, phone);
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewSendParcel.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Created once around mList, and every later request receives this same adapter instance.
        adapter = new SendOrderAdapter(getActivity(), mList);
        parcelRecyclerviewSendParcel.setAdapter(adapter);
        mViewModel.getSendParcelList(this, adapter, false, state, phone);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R2.id.parcel_iv_search_logo)
    public void onClick() {
        initSearch();
    }
}
