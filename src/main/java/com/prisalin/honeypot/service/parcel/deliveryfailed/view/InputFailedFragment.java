/*
 * Shows the inbound signing-failure list, filtered by waybill number, a time range and an express
 * company code. Pull to refresh, load more, the keyboard search action, the search icon, the date
 * chips, the filter popup, the adapter's reload callback and the activity's refresh event all end
 * in initSearch. initSearch reads the search box and hands the current filters, this fragment and
 * the adapter to the view model's getStorageFailList. The fields beginTime, endTime and
 * expressCompany carry the filter between those calls. After confirmation, the resend-all button
 * passes the company and waybill number to StorageFailOrderAll.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.view;

import android.view.KeyEvent;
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
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.InputFailedViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;
import java.util.Objects;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.ui.FilterFullPopupWindow;
import zuo.biao.library.util.EditTextUtil;

public class InputFailedFragment extends BaseMvvmFragment<ViewDataBinding, InputFailedViewModel> {
    @BindView(R2.id.main_et_search_waiting)
    EditText mainEtSearchWaiting;
    @BindView(R2.id.parcel_iv_search_logo)
    ImageView parcelIvSearchLogo;
    @BindView(R2.id.parcel_recyclerview_input_failed)
    public RecyclerView parcelRecyclerviewInputFailed;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_tv_today)
    TextView parcelTvToday;
    @BindView(R2.id.parcel_tv_yesterday)
    TextView parcelTvYesterday;
    @BindView(R2.id.parcel_tv_three_day)
    TextView parcelTvThreeDay;
    @BindView(R2.id.parcel_tv_all_day)
    TextView parcelTvAllDay;
    @BindView(R2.id.parcel_tv_pickup)
    TextView parcelTvPickup;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.parcel_ll_send)
    RelativeLayout parcelLlSend;
    @BindView(R2.id.parcel_rl_today)
    RelativeLayout parcelRlToday;
    @BindView(R2.id.parcel_rl_yesterday)
    RelativeLayout parcelRlYesterday;
    @BindView(R2.id.parcel_rl_three_day)
    RelativeLayout parcelRlThreeDay;
    @BindView(R2.id.parcel_rl_all_day)
    RelativeLayout parcelRlAllDay;
    @BindView(R2.id.parcel_rl_filtrate)
    RelativeLayout parcelRlFiltrate;
    @BindView(R2.id.parcel_btn_send)
    TextView parcelBtnSend;

    private DeliveryFailedAdapter adapter; // 入库失败适配器

    /**
     * Time bounds are text in the form date plus 00:00:00 or date plus 23:59:59, covering whole
     * days. The all chip and empty popup dates set them back to empty strings.
     */
    private String beginTime = "";  //时间开始
    private String endTime = "";     //时间结束
    /**
     * Set from the filter popup's valueCode; empty when the popup key is 全部 or empty.
     */
    private String expressCompany = ""; //快递公司编码

    @Override
    public Class<InputFailedViewModel> onBindViewModel() {
        return InputFailedViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(Objects.requireNonNull(getActivity()).getApplication());
    }

    @Override
    public InputFailedViewModel createViewModel() {
        return super.createViewModel();
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_fragment_input_failed;
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        super.initContentView(viewGroup);
        // Binds against the passed viewGroup, so every @BindView field is null until this call has
        // run.
        ButterKnife.bind(this, viewGroup);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh restarts at the first page and load more asks for the next one; both reuse the
        // current search text and filters.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            initSearch(false);
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            initSearch(true);
        });

        //输入框监听
        mainEtSearchWaiting.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // 当按了搜索之后关闭软键盘
            boolean isSend = false;
            // Only the search action is consumed: it hides the keyboard, reloads from the first
            // page and returns true. Any other action returns false and gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(getActivity(), mainEtSearchWaiting, false);
                // 初始化搜索
                initSearch(false);
                isSend = true;
            }
            return isSend;
        });
    }

    @Override
    public void initData() {

        // Recycler布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        parcelRecyclerviewInputFailed.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 实例化适配器
        adapter = new DeliveryFailedAdapter(getActivity(), new ArrayList<>(), "in");

        // The adapter starts with an empty list and is the same instance that initSearch hands to
        // the view model on every query.
        parcelRecyclerviewInputFailed.setAdapter(adapter);
        // The adapter's reload callback restarts from the first page with the current filters.
        adapter.setOnReLoadLister(() -> initSearch(false));

        // The first query runs with an empty search box, empty time bounds and no company, so
        // every filter value sent is an empty string.
        initSearch(false);
        mainEtSearchWaiting.setHint("请输入要查询的运单号");
    }


    /**
     * 初始化数据
     *
     * @param isLoadMore 是否是加载跟多
     */
    public void initSearch(boolean isLoadMore) {
        // Trimmed, so surrounding spaces are never sent and a box of only spaces sends an empty
        // number.
        String expressNut = mainEtSearchWaiting.getText().toString().trim(); // 运单号
        mViewModel.getStorageFailList(this, isLoadMore, adapter, expressCompany, expressNut, beginTime, endTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //点击事件
    @OnClick({R2.id.parcel_iv_search_logo, R2.id.parcel_rl_today, R2.id.parcel_rl_yesterday,
            R2.id.parcel_rl_three_day, R2.id.parcel_rl_all_day, R2.id.parcel_rl_filtrate, R2.id.parcel_btn_send})
    public void onClick(View view) {
        // Every click here, chips and resend button included, goes through the AntiShake check
        // first.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.parcel_iv_search_logo) { //搜索运单号
            initSearch(false);

        } else if (id == R.id.parcel_rl_today) { //今天日期
            // The four chips act as one single-choice group kept by hand: the chosen chip gets the
            // orange background and the other three the gray one.
            parcelTvToday.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
            parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            // Both bounds are built from getDateYearMonthDay(), spanning that date from 00:00:00
            // to 23:59:59.
            beginTime = DateTimeUtils.getDateYearMonthDay() + " 00:00:00";
            endTime = DateTimeUtils.getDateYearMonthDay() + " 23:59:59";
            initSearch(false);

        } else if (id == R.id.parcel_rl_yesterday) { //昨天日期
            parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
            parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            // Both bounds use getOldDate(-1), so the range is one calendar date from 00:00:00 to
            // 23:59:59.
            beginTime = DateTimeUtils.getOldDate(-1) + " 00:00:00";
            endTime = DateTimeUtils.getOldDate(-1) + " 23:59:59";
            initSearch(false);

        } else if (id == R.id.parcel_rl_three_day) { //前天日期
            parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
            parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);

            // As with the yesterday chip, both bounds share one date, here from getOldDate(-2), so
            // the range covers a single day.
            beginTime = DateTimeUtils.getOldDate(-2) + " 00:00:00";
            endTime = DateTimeUtils.getOldDate(-2) + " 23:59:59";
            initSearch(false);

        } else if (id == R.id.parcel_rl_all_day) { //全部
            parcelTvToday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvYesterday.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvThreeDay.setBackgroundResource(R.drawable.common_bg_gray_top_button);
            parcelTvAllDay.setBackgroundResource(R.drawable.common_bg_orange_small_btn);

            // Clears only the time range; the company code and search text are kept.
            beginTime = "";
            endTime = "";
            initSearch(false);

        } else if (id == R.id.parcel_rl_filtrate) { //筛选
            // The popup is seeded with the current state: the company list comes from
            // initScreenList(expressCompany), and the current time bounds are passed as its start
            // and end.
            ArrayList<screenBean> strings = mViewModel.initScreenList(expressCompany);
            FilterFullPopupWindow filterPopupWindow = new FilterFullPopupWindow(getActivity(), strings, beginTime, endTime, "操作时间", new FilterFullPopupWindow.FilterPopupWindowListener() {

                @Override
                public void filterPopupWindowValue(String key, String valueCode, String startTime, String endTime) {

                    // Both the 全部 label and an empty key clear the company; any other key stores
                    // its valueCode.
                    if (key.equals("全部")|| key.equals("")) {
                        expressCompany = "";
                    } else {
                        expressCompany = valueCode;
                    }

                    if (startTime.equals("")) {
                        beginTime = "";
                    } else {
                        // Popup dates get whole-day times appended, so a start D and end D become
                        // D 00:00:00 and D 23:59:59. The chip backgrounds are left as they were.
                        beginTime = startTime + " 00:00:00";
                    }

                    if (endTime.equals("")) {
                        // The endTime parameter shadows the field, so the field is written through
                        // InputFailedFragment.this.
                        InputFailedFragment.this.endTime = "";
                    } else {
                        InputFailedFragment.this.endTime = endTime + " 23:59:59";
                    }
                    //数据刷新
                    initSearch(false);

                }

                @Override
                public void dismiss() {

                }
            });
            filterPopupWindow.showFilterPopup(main);

        } else if (id == R.id.parcel_btn_send) { //一键补推
            AlertDialog alertDialog = new AlertDialog(getActivity(), "小蜜提醒", "确定一键补推当前栏所有失败信息？", true, 0, (which, confirm) -> {
                // Nothing is sent unless the dialog reports a confirm.
                if (confirm) {
                    DeliveryFailedSearchBean condition = new DeliveryFailedSearchBean();
                    condition.setExpressCompany(expressCompany);
                    // The condition carries only the company code and the trimmed waybill number;
                    // the time bounds are not set on it.
                    condition.setExpressNumber(mainEtSearchWaiting.getText().toString().trim());
                    //入库一键补推
                    mViewModel.StorageFailOrderAll(this, condition);
                }
            });

            alertDialog.show();
        }
    }
}
