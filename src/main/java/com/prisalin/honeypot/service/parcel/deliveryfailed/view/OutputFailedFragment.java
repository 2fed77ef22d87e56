/*
 * Shows a refreshable, paged list of failed outbound deliveries and lets the user narrow it by
 * tracking number, date range and express company, or re-push all of them at once. The filter
 * state is held in three string fields, where an empty string means no filter. Chip clicks, the
 * filter popup, the keyboard search action, the search icon, pull-to-refresh, load-more and the
 * adapter's reload callback all update or reuse that state and then call initSearch. initSearch
 * reads the search box and passes everything, together with the adapter, to the view model to load
 * the results. View fields stay null until ButterKnife.bind runs in initContentView, so the
 * listener and data setup depend on that binding.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.deliveryfailed.DeliveryFailedSearchBean;
import com.prisalin.honeypot.service.common.entity.filter.screenBean;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmFragment;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.deliveryfailed.adapter.DeliveryFailedAdapter;
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.OutputFailedViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.FilterFullPopupWindow;
import zuo.biao.library.util.EditTextUtil;

public class OutputFailedFragment extends BaseMvvmFragment<ViewDataBinding, OutputFailedViewModel> {

  /**
   * 空图
   */
  @BindView(R2.id.parcel_iv_empty_hint)
  public ImageView parcelIvEmptyHint;
  /**
   * 单号
   */
  @BindView(R2.id.main_et_search_waiting)
  EditText mainEtSearchWaiting;
  /**
   * 搜索
   */
  @BindView(R2.id.parcel_iv_search_logo)
  ImageView parcelIvSearchLogo;
  /**
   * 当天
   */
  @BindView(R2.id.parcel_tv_today)
  TextView parcelTvToday;
  @BindView(R2.id.parcel_rl_today)
  RelativeLayout parcelRlToday;
  /**
   * 昨天
   */
  @BindView(R2.id.parcel_tv_yesterday)
  TextView parcelTvYesterday;
  @BindView(R2.id.parcel_rl_yesterday)
  RelativeLayout parcelRlYesterday;
  /**
   * 三天
   */
  @BindView(R2.id.parcel_tv_three_day)
  TextView parcelTvThreeDay;
  @BindView(R2.id.parcel_rl_three_day)
  RelativeLayout parcelRlThreeDay;
  /**
   * 全部
   */
  @BindView(R2.id.parcel_tv_all_day)
  TextView parcelTvAllDay;
  @BindView(R2.id.parcel_rl_all_day)
  RelativeLayout parcelRlAllDay;
  @BindView(R2.id.parcel_tv_pickup)
  TextView parcelTvPickup;
  @BindView(R2.id.parcel_rl_filtrate)
  RelativeLayout parcelRlFiltrate;
  /**
   * 数据列表
   */
  @BindView(R2.id.parcel_recyclerview_output_failed)
  public RecyclerView parcelRecyclerviewOutputFailed;
  /**
   * 一键补推
   */
  @BindView(R2.id.parcel_btn_send)
  TextView parcelBtnSend;
  @BindView(R2.id.parcel_ll_send)
  RelativeLayout parcelLlSend;
  @BindView(R2.id.main)
  View main;

  @BindView(R2.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  private DeliveryFailedAdapter adapter;
  /**
   * beginTime and endTime are either empty, meaning unbounded, or a date followed by " 00:00:00"
   * or " 23:59:59"; expressCompany is empty for all companies.
   */
  private String beginTime = "";
  private String endTime = "";
  private String expressCompany = "";

  @Override
  public void initViewObservable() {

  }

  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public Class<OutputFailedViewModel> onBindViewModel() {
    return OutputFailedViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    // requireNonNull throws NullPointerException if the fragment is not attached to an activity
    // when the factory is requested.
    return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
  }

  @Override
  public OutputFailedViewModel createViewModel() {
    return super.createViewModel();
  }

  @Override
  public int onBindLayout() {
    return R.layout.parcel_fragment_output_failed;
  }

  @Override
  public void initContentView(ViewGroup view) {
    super.initContentView(view);
    // Fills every @BindView field and routes the @OnClick ids to onClick on the inflated content
    // view.
    ButterKnife.bind(this, view);
  }

  @Override
  public void initView(View view) {

  }

  @Override
  public void initListener() {
    super.initListener();
    // Refresh passes false and load-more passes true; the flag reaches the view model unchanged as
    // isHaveFooter.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      initSearch(false);
    });
    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      initSearch(true);
    });
    mainEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
      // Returning true consumes the search action; any other action returns false so the editor
      // keeps its default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
        initSearch(false);
        return true;
      }
      return false;
    });
  }

  @Override
  public void initData() {
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    parcelRecyclerviewOutputFailed.setLayoutManager(manager);
    // LinearLayoutManager already defaults to vertical, so setting the orientation after attaching
    // it changes nothing visible.
    manager.setOrientation(OrientationHelper.VERTICAL);
    // The adapter starts empty, is tagged "out", and its reload callback re-runs the search with
    // the current filters.
    adapter = new DeliveryFailedAdapter(getActivity(), new ArrayList<>(), "out");
    parcelRecyclerviewOutputFailed.setAdapter(adapter);
    adapter.setOnReLoadLister(() -> initSearch(false));
    // The first load runs with all three filter fields empty, so it has no date bounds and no
    // company.
    initSearch(false);
    mainEtSearchWaiting.setHint("请输入要查询的运单号");
  }

  /**
   * 查询
   */
  public void initSearch(boolean isHaveFooter) {
    // The text is read on every search, so refresh, load-more, chip and icon searches all apply
    // whatever tracking number is typed at that moment; a blank box gives "".
    String et_sarch = mainEtSearchWaiting.getText().toString().trim();
    mViewModel.getStorageFailList(this, isHaveFooter, adapter, expressCompany, et_sarch, beginTime, endTime);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();

  }

  @OnClick({R2.id.parcel_iv_search_logo, R2.id.parcel_rl_today, R2.id.parcel_rl_yesterday,
          R2.id.parcel_rl_three_day, R2.id.parcel_rl_all_day, R2.id.parcel_rl_filtrate, R2.id.parcel_btn_send})
  public void onClick(View view) {
    // When AntiShake's check returns true, the click is ignored entirely, with no highlight change
    // and no search.
    if (AntiShake.getInstance().check()) return;
    if (view.getId() == R.id.parcel_iv_search_logo) {
      initSearch(false);
    } else if (view.getId() == R.id.parcel_rl_today) {
      // Each chip branch paints its own label orange and the other three gray, so exactly one chip
      // looks selected after any chip click.
      parcelTvToday.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
      parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      // Both bounds use the same day string D, giving the range "D 00:00:00" to "D 23:59:59",
      // which covers that whole day.
      beginTime = DateTimeUtils.getDateYearMonthDay() + " 00:00:00";
      endTime = DateTimeUtils.getDateYearMonthDay() + " 23:59:59";
      initSearch(false);
    } else if (view.getId() == R.id.parcel_rl_yesterday) {
      parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
      parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      beginTime = DateTimeUtils.getOldDate(-1) + " 00:00:00";
      endTime = DateTimeUtils.getOldDate(-1) + " 23:59:59";
      initSearch(false);
    } else if (view.getId() == R.id.parcel_rl_three_day) {
      parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
      parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      beginTime = DateTimeUtils.getOldDate(-2) + " 00:00:00";
      endTime = DateTimeUtils.getOldDate(-2) + " 23:59:59";
      initSearch(false);
    } else if (view.getId() == R.id.parcel_rl_all_day) {
      parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
      parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
      // Clearing both bounds returns to the unbounded state that initData starts with.
      beginTime = "";
      endTime = "";
      initSearch(false);
    } else if (view.getId() == R.id.parcel_rl_filtrate) {
      // The company list is built from the current expressCompany.
      ArrayList<screenBean> initScreenList = mViewModel.initScreenList(expressCompany);
      new FilterFullPopupWindow(
              getActivity(),
              initScreenList,
              beginTime,
              endTime,
              "操作时间",
              new FilterFullPopupWindow.FilterPopupWindowListener() {
                @Override
                public void filterPopupWindowValue(String companyName, String company, String startTime, String endTime1) {
                  // An empty name or "全部" clears the company filter; otherwise the code in
                  // company, not the display name, is stored.
                  if (companyName.equals("全部") || companyName.equals("")) {
                    expressCompany = "";
                  } else {
                    expressCompany = company;
                  }
                  // The popup returns bare dates; a start date S becomes "S 00:00:00" and an end
                  // date E becomes "E 23:59:59", while empty values leave that side unbounded.
                  if (startTime.equals("")) {
                    beginTime = "";
                  } else {
                    beginTime = startTime + " 00:00:00";
                  }
                  if (endTime1.equals("")) {
                    endTime = "";
                  } else {
                    endTime = endTime1 + " 23:59:59";
                  }
                  // Values chosen here do not change the chip highlights, so the highlighted chip
                  // may no longer match the active range.
                  initSearch(false);
                }

                @Override
                public void dismiss() {

                }
              }).showFilterPopup(main);
    } else if (view.getId() == R.id.parcel_btn_send) {
      // The re-push runs only after the user confirms; a negative answer does nothing.
      AlertDialog alertDialog = new AlertDialog(getActivity(), "小蜜提醒", "确定一键补推当前栏所有失败信息？", true, 0, (requestCode, isPositive) -> {
        if (isPositive) {
          // The request carries only the company filter and the trimmed tracking number, not
          // beginTime or endTime.
          DeliveryFailedSearchBean searchBean = new DeliveryFailedSearchBean();
          searchBean.setExpressCompany(expressCompany);
          searchBean.setExpressNumber(mainEtSearchWaiting.getText().toString().trim());
          mViewModel.StorageFailOrderAll(this, searchBean);
        }
      });
      alertDialog.show();
    }
  }
}
