/*
 * Hosts six report pages in a NoScrollViewPager and keeps them in step with a radio group.
 * initView builds the fragments in a fixed order and hands them to MyFragmentPagerAdapter. A click
 * on a radio button moves the pager to the matching index. The page-change listener checks the
 * matching radio button whenever a new page is selected. The index constants link the two
 * directions, so they must match the order in which initView adds fragments. The back button
 * finishes the activity.
 */
package com.prisalin.honeypot.service.parcel.report.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisalin.honeypot.service.common.adapter.MyFragmentPagerAdapter;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.profit.view.incomelog.IncomeLogListFragment;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;
import com.prisalin.honeypot.service.parcel.report.viewmodel.ReportViewModel;

import java.util.ArrayList;

/**
 * 报表页面
 */
public class ReportActivity extends BaseMvvmActivity<ViewDataBinding, ReportViewModel> {
    /**
     * Page indices into allFragment, in initView's add order: order report, SMS report, retention,
     * send parcel, income log, by-company report; index 1, named RECHARGE_PAGE, holds the
     * SmsReportFragment.
     */
    private static final int RECORD_PAGE = 0;
    private static final int RECHARGE_PAGE = 1;
    private static final int RETENTION_PAGE = 2;
    private static final int SEND_PARCEL_PAGE = 3;
    private static final int INCOME_LIST = 4;
    private static final int RECORD_COMPANY_PAGE = 5;
    //屏幕外page保留数
    private static final int OFF_SCREEN_PAGE_LIMIT = 5;
    protected static final String THIS_FILE = ReportActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.parcel_warehouse_report)
    RadioButton parcelWarehouseReport;
    @BindView(R.id.parcel_message_report)
    RadioButton parcelMessageReport;
    @BindView(R.id.parcel_message_retention)
    RadioButton parcelMessageRetention;
    @BindView(R.id.parcel_viewpager_content)
    NoScrollViewPager parcelViewpagerContent;
    @BindView(R.id.ll_parcel_list_title)
    RelativeLayout llParcelListTitle;
    @BindView(R.id.rg_parcel_list)
    RadioGroup rgParcelList;
    /**
     * Null until initView fills it; the pager adapter is built on this list.
     */
    private ArrayList<Fragment> allFragment = null;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<ReportViewModel> onBindViewModel() {
        return ReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_report;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Insertion order fixes each page's index, so adding, removing or reordering fragments
        // here means updating the index constants and both if-chains.
        allFragment = new ArrayList<>();
        //报表
        ParcelReportFragment parcelReportFragment = new ParcelReportFragment();
        allFragment.add(parcelReportFragment);
        //短信报表
        SmsReportFragment smsReportFragment = new SmsReportFragment();
        allFragment.add(smsReportFragment);
        //留存件
        RetentionReportFragment retentionReportFragment = new RetentionReportFragment();
        allFragment.add(retentionReportFragment);
        //发包裹
        SendParcelReportFragment sendParcelReportFragment = new SendParcelReportFragment();
        allFragment.add(sendParcelReportFragment);
        //收益记录
        IncomeLogListFragment incomeLogListFragment = new IncomeLogListFragment();
        allFragment.add(incomeLogListFragment);
        //按公司报表
        ParcelReportByCompanyFragment parcelReportByCompanyFragment = new ParcelReportByCompanyFragment();
        allFragment.add(parcelReportByCompanyFragment);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        parcelViewpagerContent.setAdapter(myFragmentPagerAdapter);
        // With six pages and a limit of five, every page is within five of any selected one, so
        // all six fragments are kept once created; for example on page 0, pages 1 to 5 all fall
        // inside the limit.
        parcelViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Only onPageSelected does work; it fires when the selected page changes, including
        // changes made by setCurrentItem in onViewClicked.
        parcelViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the radio button keeps the tab bar on the current page; a position
                // outside 0 to 5 checks nothing.
                if (position == RECORD_PAGE) {
                    rgParcelList.check(R.id.parcel_warehouse_report);
                } else if (position == RECHARGE_PAGE) {
                    rgParcelList.check(R.id.parcel_message_report);
                } else if (position == RETENTION_PAGE) {
                    rgParcelList.check(R.id.parcel_message_retention);
                } else if (position == SEND_PARCEL_PAGE) {
                    rgParcelList.check(R.id.parcel_message_send_parcel);
                } else if (position == INCOME_LIST) {
                    rgParcelList.check(R.id.parcel_rb_income_list);
                } else if (position == RECORD_COMPANY_PAGE) {
                    rgParcelList.check(R.id.parcel_warehouse_report_by_company);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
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
    }


    @OnClick({R.id.me_back, R.id.parcel_warehouse_report, R.id.parcel_message_report, R.id.parcel_message_retention,
            R.id.parcel_message_send_parcel, R.id.parcel_rb_income_list, R.id.parcel_warehouse_report_by_company})
    public void onViewClicked(View view) {
        // A true result from the shared AntiShake check drops the click, so neither finish nor a
        // page change happens.
        if (AntiShake.getInstance().check()) {
            return;
        }
        // Each radio id maps to the index that onPageSelected maps back to it, for example
        // parcel_message_retention to RETENTION_PAGE, which is 2.
        if (view.getId() == R.id.me_back) {
            finish();
        } else if (view.getId() == R.id.parcel_warehouse_report) {
            parcelViewpagerContent.setCurrentItem(RECORD_PAGE);
        } else if (view.getId() == R.id.parcel_message_report) {
            parcelViewpagerContent.setCurrentItem(RECHARGE_PAGE);
        } else if (view.getId() == R.id.parcel_message_retention) {
            parcelViewpagerContent.setCurrentItem(RETENTION_PAGE);
        } else if (view.getId() == R.id.parcel_message_send_parcel) {
            parcelViewpagerContent.setCurrentItem(SEND_PARCEL_PAGE);
        } else if (view.getId() == R.id.parcel_rb_income_list) {
            parcelViewpagerContent.setCurrentItem(INCOME_LIST);
        } else if (view.getId() == R.id.parcel_warehouse_report_by_company) {
            parcelViewpagerContent.setCurrentItem(RECORD_COMPANY_PAGE);
        }
    }
}
