/*
 * Lists address-book entries with search, pull-to-refresh and an add button, in one of two modes
 * chosen by the "addressChoice" route extra. With no value the screen manages addresses and
 * reloads after the adapter calls back. With a value it acts as a picker and returns the chosen
 * entry as JSON in the "data" result extra. Every load goes through the view model's
 * getAddressBookList, with the shared adapter and the stored search text. This holds for onResume,
 * search, pull-to-refresh and the adapter callback.
 */
package com.prisalin.honeypot.service.parcel.addressbook.list.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.sendparcel.address.AddressBookBean;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.addressbook.list.adapter.AddressBookAdapter;
import com.prisalin.honeypot.service.parcel.addressbook.list.viewmodel.AddressBookListViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;

import zuo.biao.library.util.EditTextUtil;

public class AddressBookListActivity extends BaseMvvmActivity<ViewDataBinding, AddressBookListViewModel> {

    protected static final String THIS_FILE = AddressBookListActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.parcel_et_search)
    EditText parcelEtSearch;
    @BindView(R.id.main_tv_search_confirm)
    TextView mainTvSearchConfirm;
    @BindView(R.id.parcel_recyclerview_address_book)
    public RecyclerView parcelRecyclerviewAddressBook;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R.id.main_iv_search_logo_waiting)
    ImageView mainIvSearchLogoWaiting;
    @BindView(R.id.parcel_iv_add_address)
    ImageView parcelIvAddAddress;
    @BindView(R.id.parcel_tv_add_address)
    TextView parcelTvAddAddress;
    @BindView(R.id.parcel_title)
    TextView parcelTitle;
    @BindView(R.id.parcel_rl_add_address)
    RelativeLayout parcelRlAddAddress;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_addressbook_list;
    }

    @Override
    public Class<AddressBookListViewModel> onBindViewModel() {
        return AddressBookListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // initView reads the bound views and isChoice, which are filled only by these two calls,
        // so this step has to come first.
        ButterKnife.bind(this);
        //页面跳转框架
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewAddressBook.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // "SEND" shows the default-choice row and any other non-empty value hides it. Both picker
        // variants return the entry's JSON with RESULT_OK and close. Because the adapter also
        // calls back after a successful default change, in picker mode that closes the screen with
        // the new default as the result.
        if (StringUtils.isNotNullAndEmpty(isChoice)) {
            if ("SEND".equals(isChoice)) {
                adapter = new AddressBookAdapter(this, mList, true, (view, data) -> {
                    Intent intent = new Intent();
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            } else {
                adapter = new AddressBookAdapter(this, mList, false, (view, data) -> {
                    Intent intent = new Intent();
                    intent.putExtra("data", data);
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        }else {
            // In management mode the callback ignores its data and reloads, reading the search box
            // again.
            adapter = new AddressBookAdapter(this, mList, (view, data) -> searchList());
        }
        parcelRecyclerviewAddressBook.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh reuses the search text stored by the last searchList call instead of
        // rereading the box, so text that was typed but not submitted is not applied.
        refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getAddressBookList(this, false, adapter, search));
        // There is no paging, so load-more only ends the loading indicator.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            //上拉不加载更多，仅结束加载
        });

        // Only the keyboard's search action is consumed; any other action returns false, so the
        // EditText keeps its usual handling.
        parcelEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //收起键盘
                EditTextUtil.showKeyboard(AddressBookListActivity.this, parcelEtSearch, false);
                searchList();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This is the same list object the adapter holds. It is created at field initialisation, so it
     * exists before initView hands it over.
     */
    private ArrayList<AddressBookBean> mList = new ArrayList<>();
    /**
     * Holds the last submitted, trimmed search text and starts empty.
     */
    private String search = "";
    public AddressBookAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, for example from the detail screen after
        // adding or editing, so the list is fetched again each time.
        searchList();
    }

    private void searchList() {
        // Trimming means whitespace-only input searches with the empty string.
        search = parcelEtSearch.getText().toString().trim();
        mViewModel.getAddressBookList(this, false, adapter, search);
    }

    /**
     * Route extra injected by ARouter; null or empty selects management mode.
     */
    @Autowired(name = "addressChoice")
    String isChoice;

    @OnClick({R.id.me_back, R.id.parcel_rl_add_address, R.id.main_tv_search_confirm})
    public void onViewClicked(View view) {
        // The click is dropped whenever AntiShake.check() returns true.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.parcel_rl_add_address) {
            // Opens the detail screen without "addressMessage", unlike the adapter's edit path,
            // which passes the entry.
            ARouter.getInstance()
                    .build("/parcel/addressbook/detail/view/AddressDetailActivity").navigation();
        } else if (id == R.id.main_tv_search_confirm) {
            searchList();
        }
    }
}
