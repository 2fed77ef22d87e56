/*
 * Shows a list of parcels with notice status "fail" and express status "waitOut", with day
 * shortcuts, a date-range popup and a resend-all action. The private filter fields hold the
 * current query. Each trigger (first load, pull to refresh, load more, the adapter's reload, a
 * refresh event, a day tab or the popup) first updates those fields and then calls
 * mViewModel.getParcelList with all of them and the shared adapter. The view model fills the
 * adapter and can report a total through initCount. initListener uses adapter, so initView must
 * run before it. changeTextView uses textViews, which is filled in onCreate.
 */
package com.prisalin.honeypot.service.parcel.notification.view;

import android.os.Bundle;
import android.view.View;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prisalin.honeypot.service.common.entity.parcel.ParcelListResp;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DateTimeUtils;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.ToastUtil;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.notification.viewmodel.NotificationViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.FilterSimplePopupWindow;
import zuo.biao.library.ui.ParcelAdapter;

/**
 * 通知失败页面
 */
public class NotificationActivity extends BaseMvvmActivity<ViewDataBinding, NotificationViewModel> {

    protected final static String THIS_FILE = NotificationActivity.class.getSimpleName();
    /**
     * Built in initView around mList and passed into every getParcelList call so the view model
     * can put results into it.
     */
    private ParcelAdapter adapter;
    /**
     * The "parcelType" route value, passed on to ParcelAdapter when it is built.
     */
    @Autowired(name = "parcelType")
    String type;

    /**
     * These fields are not private because NotificationActivity_ViewBinding assigns them directly
     * from the same package.
     */
    @BindView(R2.id.parcel_recyclerview_notification)
    public RecyclerView parcelRecyclerviewNotification;
    @BindView(R2.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.parcel_iv_empty_hint)
    public ImageView parcelIvEmptyHint;

    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.parcel_tv_today)
    TextView parcelTvToday;
    @BindView(R2.id.parcel_rl_today)
    RelativeLayout parcelRlToday;
    @BindView(R2.id.parcel_tv_yesterday)
    TextView parcelTvYesterday;
    @BindView(R2.id.parcel_rl_yesterday)
    RelativeLayout parcelRlYesterday;
    @BindView(R2.id.parcel_tv_three_day)
    TextView parcelTvThreeDay;
    @BindView(R2.id.parcel_rl_three_day)
    RelativeLayout parcelRlThreeDay;
    @BindView(R2.id.parcel_tv_all_day)
    TextView parcelTvAllDay;
    @BindView(R2.id.parcel_rl_all_day)
    RelativeLayout parcelRlAllDay;
    @BindView(R2.id.parcel_rl_filtrate)
    RelativeLayout parcelRlFiltrate;
    @BindView(R2.id.main)
    View main;
    @BindView(R2.id.parcel_title)
    TextView parcelTitle;
    @BindView(R2.id.parcel_tv_output)
    TextView parcelTvOutput;

    /**
     * Holds the four day-tab labels in the order today, yesterday, three days, all. It stays null
     * until onCreate builds it.
     */
    private TextView[] textViews;
    /**
     * The adapter is built with this list, so both refer to the same list.
     */
    private ArrayList<ParcelListResp.ParcelMessage> mList = new ArrayList<>();

    /**
     * Base title text; initCount adds the count to it.
     */
    private String title = "通知失败";

    /**
     * 开始时间
     */
    private String beginTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";
    /**
     * 通知状态
     */
    private String noticeStatus = "fail";
    /**
     * 包裹状态
     */
    private String expressStatus = "waitOut";
    /**
     * 停留状态
     */
    private String stayStatus = "";
    /**
     * 运单类型
     */
    private String orderType = "";

    /**
     * 快递入柜开始时间
     */
    private String orderInTime = "";
    /**
     * Nothing in this class assigns it, so the value sent is always "".
     */
    private String orderOutTime = "";

    /**
     * 手机号或者运单号
     */
    private String phoneCodeBill = "";

    @Override
    public Class<NotificationViewModel> onBindViewModel() {
        return NotificationViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_notification_failed;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        parcelRecyclerviewNotification.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is created here, so listeners set up in initListener depend on this having
        // run first.
        adapter = new ParcelAdapter(this, mList, type);
        parcelRecyclerviewNotification.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh passes false as the second argument; only load-more below passes true.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.getParcelList(NotificationActivity.this, true, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        });
        // The adapter can ask for a reload itself; this runs the same request as a pull to
        // refresh.
        adapter.setOnReLoadLister(() -> {
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        });
    }

    @Override
    public void initViewObservable() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The array needs the views bound on the line above, and changeTextView fails if it is
        // called before this line.
        textViews = new TextView[]{parcelTvToday, parcelTvYesterday, parcelTvThreeDay, parcelTvAllDay};
        // The first load uses the defaults: no dates, no type, and status "fail" with "waitOut".
        mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);

    }

    /**
     * 当有事务发生时调用此方法进行相应的UI更新
     *
     * @param event 事务信息封装
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Other event codes are ignored; only a list-refresh event runs a new query with the
        // current filters.
        if (EventCode.EVENT_PARCEL_LIST_REFRESH == event.getCode()) {
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        }
    }

    /**
     * A count of 0 shows the bare title; a count of 5 shows the title followed by "(5)".
     */
    public void initCount(int count) {
        if (count == 0) {
            parcelTitle.setText(title);
            return;
        }
        parcelTitle.setText(title + "(" + count + ")");
    }

    @OnClick({R2.id.me_back, R2.id.parcel_rl_today, R2.id.parcel_rl_yesterday, R2.id.parcel_rl_three_day,
            R2.id.parcel_rl_all_day, R2.id.parcel_rl_filtrate, R2.id.parcel_tv_output})
    public void onViewClicked(View view) {
        // A true result from AntiShake means the click came too soon after the last one, so it is
        // dropped.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();
        } else if (i == R.id.parcel_rl_today) {
            changeTextView(parcelTvToday);
            // Stores the result of getOldDate with offset 0 as the entry-time filter. Yesterday
            // and three days use offsets -1 and -2, and begin and end times are kept as they are.
            orderInTime = DateTimeUtils.getOldDate(0);
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        } else if (i == R.id.parcel_rl_yesterday) {
            changeTextView(parcelTvYesterday);
            orderInTime = DateTimeUtils.getOldDate(-1);
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        } else if (i == R.id.parcel_rl_three_day) {
            changeTextView(parcelTvThreeDay);
            orderInTime = DateTimeUtils.getOldDate(-2);
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        } else if (i == R.id.parcel_rl_all_day) {
            changeTextView(parcelTvAllDay);
            // An empty string turns the entry-time filter off for the "all" tab.
            orderInTime = "";
            mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                    stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
        } else if (i == R.id.parcel_rl_filtrate) {
            // The popup opens with the current begin and end times, is anchored to the main view,
            // and only its value callback changes state.
            new FilterSimplePopupWindow(NotificationActivity.this,
                    beginTime, endTime, new FilterSimplePopupWindow.FilterPopupWindowListener() {
                @Override
                public void dismiss() {
                }

                @Override
                public void filterPopupWindowValue(String beginTime1, String endTime1) {
                    // An empty pick clears that bound. Otherwise a picked day D becomes "D
                    // 00:00:00" for the start and "D 23:59:59" for the end, so the end day is
                    // included in full.
                    if (beginTime1.equals("")) {
                        beginTime = "";
                    } else {
                        beginTime = beginTime1 + " 00:00:00";
                    }
                    if (endTime1.equals("")) {
                        endTime = "";
                    } else {
                        endTime = endTime1 + " 23:59:59";
                    }
                    // The new range is combined with whatever day tab and other filters are
                    // already set.
                    mViewModel.getParcelList(NotificationActivity.this, false, adapter, beginTime, endTime, orderType,
                            stayStatus, expressStatus, noticeStatus, orderInTime, orderOutTime, phoneCodeBill);
                }
            }).showFilterPopup(main);
        } else if (i == R.id.parcel_tv_output) {
            // If the adapter holds no rows, no dialog is shown and nothing is sent.
            if (adapter.getList().size() == 0) {
                return;
            }
            try {
                // Only a confirmed dialog calls sendAllMessage; a success shows a short toast and
                // an error shows nothing.
                new zuo.biao.library.ui.AlertDialog(NotificationActivity.this, "小蜜提醒", "确定全部重发？", true, 0, (requestCode, isConfirm) -> {
                    if (isConfirm) {
                        NetWorkUtils.sendAllMessage(this, new OnHttpResponseLister() {
                            @Override
                            public void onSuccess(String message) {
                                ToastUtil.showShort(NotificationActivity.this, "重发成功");
                            }

                            @Override
                            public void onError(String message) {

                            }

                        });
                    }
                }).show();
            } catch (Exception e) {
                // An exception while building or showing the dialog is printed and the click ends
                // there.
                e.printStackTrace();
            }
        }
    }

    /**
     * 改变TextView颜色
     */
    private void changeTextView(TextView textView) {
        // Views do not override equals, so this is an identity match against the tapped label.
        // Only that label gets the orange background and the other three get the gray one; all
        // four keep the same text color.
        for (TextView tv : textViews) {
            if (tv.equals(textView)) {
                tv.setBackgroundResource(R.drawable.common_bg_orange_small_btn);
                tv.setTextColor(getResources().getColor(R.color.common_text_main_black));
            } else {
                tv.setBackgroundResource(R.drawable.common_bg_gray_top_button);
                tv.setTextColor(getResources().getColor(R.color.common_text_main_black));
            }
        }
    }
}
