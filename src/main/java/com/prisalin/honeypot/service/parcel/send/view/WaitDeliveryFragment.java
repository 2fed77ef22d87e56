/*
 * Shows the send orders whose state is WAIT_COLLECT, optionally filtered by a phone number typed
 * into the search box. Pull-to-refresh, load-more, the keyboard search action, the search icon and
 * the adapter's callback all lead to the view model's getSendParcelList. That call receives the
 * fragment, the adapter, a load-more flag, the state and the current phone. The views are bound in
 * initContentView, and the listeners and data setup dereference them, so they depend on the base
 * class calling initContentView first.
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
import com.prisalin.honeypot.service.parcel.send.viewmodel.WaitDeliveryViewModel;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.util.EditTextUtil;

public class WaitDeliveryFragment extends BaseMvvmFragment<ViewDataBinding, WaitDeliveryViewModel> {
  private SendOrderAdapter adapter;
  /**
   * This backing list is handed to the adapter, so the adapter and this fragment share one list
   * instance.
   */
  private ArrayList<SendParcelListResp.SendParcelBean> mList = new ArrayList<>();

  /**
   * Fields marked with BindView must not be private, because the binding class in this package
   * assigns them directly.
   */
  @BindView(R.id.main_et_search_waiting)
  EditText parcelEtSearch;
  @BindView(R.id.parcel_recyclerview_send_parcel)
  public RecyclerView parcelRecyclerviewSendParcel;
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.parcel_iv_empty_hint)
  public ImageView parcelIvEmptyHint;
  @BindView(R.id.parcel_iv_search_logo)
  ImageView parcelIvSearchLogo;

  /**
 * 包裹状态,WAIT_COLLECT,待揽件,WAIT_PRINT,待打印
 */
  private String state = "WAIT_COLLECT";
  /**
   * 搜索的手机号
   */
  private String phone = "";

  @Override
  public int onBindLayout() {
    return R.layout.parcel_fragment_send_parcel;
  }

  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public void initContentView(ViewGroup contentView) {
    super.initContentView(contentView);
    // Binding after super.initContentView leaves the annotated fields null until this point.
    ButterKnife.bind(this, contentView);
  }

  @Override
  public void initView(View view) {

  }

  @Override
  public void initListener() {
    super.initListener();
    // The lambdas read the adapter field when they run, so they pick up the adapter that initData
    // creates even though they are registered earlier. Refresh passes false as the third argument
    // and load-more passes true.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      mViewModel.getSendParcelList(this, adapter, false, state, phone);
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      mViewModel.getSendParcelList(this, adapter, true, state, phone);
    });
    parcelEtSearch.setOnEditorActionListener((v, actionId, event) -> {
      boolean handled = false;
      // Only the search action is consumed; for any other action, returning false lets the
      // editor's default handling proceed.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        EditTextUtil.showKeyboard(getActivity(), parcelEtSearch, false);
        initSearch();
        handled = true;
      }
      return handled;
    });
  }

  @Override
  public void initData() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    parcelRecyclerviewSendParcel.setLayoutManager(layoutManager);
    // Setting the orientation after attaching the manager has no visible effect, since VERTICAL is
    // already its default.
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // The adapter's callback ignores its arguments and reloads with the current state and phone,
    // passing false for load-more.
    adapter =  new SendOrderAdapter(getActivity(), mList, (view, s) -> {
      mViewModel.getSendParcelList(this, adapter, false, state, phone);
    });
    parcelRecyclerviewSendParcel.setAdapter(adapter);
    // The first load runs only after the adapter exists, because getSendParcelList is given the
    // adapter.
    mViewModel.getSendParcelList(this, adapter, false, state, phone);
  }

  @Override
  public void initViewObservable() {

  }

  /**
   * The trimmed text is stored in the phone field, so later refreshes and load-more requests keep
   * the same filter. For example, " 138 " becomes "138".
   */
  public void initSearch() {
    // 若搜索框无内容则为空
    phone = parcelEtSearch.getText().toString().trim();
    mViewModel.getSendParcelList(this, adapter, false, state, phone);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Tapping the search icon runs the same search as the keyboard's search action.
   */
  @OnClick(value = R.id.parcel_iv_search_logo)
  public void onClick() {
    initSearch();
  }

  @Override
  public Class<WaitDeliveryViewModel> onBindViewModel() {
    return WaitDeliveryViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    // Throws NullPointerException if the fragment is not attached to an activity when the factory
    // is requested.
    return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
  }

  @Override
  public WaitDeliveryViewModel createViewModel() {
    return super.createViewModel();
  }

}
