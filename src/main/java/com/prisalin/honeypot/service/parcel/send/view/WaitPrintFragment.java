/*
 * Lists the send orders in the WAIT_PRINT state and reuses the send-parcel layout and adapter of
 * the waiting-collection screen. It differs only in the state string and the view model class.
 * Every reload (refresh, load-more, search submit, icon tap and the adapter callback) calls
 * getSendParcelList with the fragment, the adapter, a load-more flag, the state and the phone last
 * searched. View fields are filled when initContentView runs, and the listener and data methods
 * rely on that having happened.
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
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.send.adapter.SendOrderAdapter;
import com.prisalin.honeypot.service.parcel.send.viewmodel.WaitPrintViewModel;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.util.EditTextUtil;

public class WaitPrintFragment extends BaseMvvmFragment<ViewDataBinding, WaitPrintViewModel> {
  private SendOrderAdapter adapter;
  /**
   * This list instance is passed to the adapter and shared with it rather than copied.
   */
  private ArrayList<SendParcelListResp.SendParcelBean> mList = new ArrayList<>();
  @BindView(R.id.parcel_recyclerview_send_parcel) public RecyclerView parcelRecyclerviewSendParcel;
  @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;
  @BindView(R.id.parcel_iv_empty_hint) public ImageView parcelIvEmptyHint;
  @BindView(R.id.parcel_iv_search_logo) ImageView parcelIvSearchLogo;
  /**
   * 包裹状态,WAIT_COLLECT,待揽件,WAIT_PRINT,待打印
   */
  private String state = "WAIT_PRINT";
  /**
   * 搜索的手机号
   */
  private String phone = "";
  /**
   * The search box uses the same layout id as the other list fragment but a different field name,
   * which its binding class assigns.
   */
  @BindView(R.id.main_et_search_waiting) EditText mainEtSearchWaiting;

  @Override public int onBindLayout() {
    return R.layout.parcel_fragment_send_parcel;
  }

  @Override public int onBindVariableId() {
    return 0;
  }

  @Override public void initContentView(ViewGroup contentView) {
    super.initContentView(contentView);
    // The annotated view fields stay null until this bind call completes.
    ButterKnife.bind(this, contentView);
  }

  @Override public void initView(View view) {

  }

  @Override public void initListener() {
    super.initListener();
    // The adapter field is read only when a gesture fires, so it is already set by initData. The
    // third argument distinguishes a refresh (false) from a load-more (true).
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      mViewModel.getSendParcelList(this, adapter, false, state, phone);
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      mViewModel.getSendParcelList(this, adapter, true, state, phone);
    });
    mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
      boolean handled = false;
      // Other editor actions return false so they are not swallowed.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
        initSearch();
        handled = true;
      }
      return handled;
    });
  }

  @Override public void initData() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    parcelRecyclerviewSendParcel.setLayoutManager(layoutManager);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // Any adapter callback triggers a reload with load-more set to false and the stored phone
    // filter, whatever the callback's arguments are.
    adapter =  new SendOrderAdapter(getActivity(), mList, (view, s) -> {
      mViewModel.getSendParcelList(this, adapter, false, state, phone);
    });
    parcelRecyclerviewSendParcel.setAdapter(adapter);
    // Requests the first page once the adapter is attached.
    mViewModel.getSendParcelList(this, adapter, false, state, phone);
  }

  @Override public void initViewObservable() {
  }


  /**
   * Trims the input before storing it, so surrounding spaces never reach the request, and keeps it
   * for subsequent refresh and load-more calls.
   */
  public void initSearch() {
    // 若搜索框无内容则为空
    phone = mainEtSearchWaiting.getText().toString().trim();
    mViewModel.getSendParcelList(this, adapter, false, state, phone);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public Class<WaitPrintViewModel> onBindViewModel() {
    return WaitPrintViewModel.class;
  }

  @Override public ViewModelProvider.Factory onBindViewModelFactory() {
    // Objects.requireNonNull throws NullPointerException when getActivity returns null, which
    // happens if the fragment is detached.
    return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
  }

  @Override public WaitPrintViewModel createViewModel() {
    return super.createViewModel();
  }

  /**
   * The icon tap goes through the same initSearch path as the keyboard search action.
   */
  @OnClick(value = R.id.parcel_iv_search_logo) public void onClick() {
    initSearch();
  }
}
