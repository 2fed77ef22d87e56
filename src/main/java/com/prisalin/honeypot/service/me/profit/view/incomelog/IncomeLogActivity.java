/*
 * Shows the income log screen as a two-page pager, a chart page and a list page, switched by a
 * pair of radio buttons and kept in step both ways. Clicking a radio button moves the pager
 * through onClick, and selecting a page checks the matching radio button through the page-change
 * listener set in initListener. Views are bound by ButterKnife in initContentView, so initView and
 * initListener, which use the pager and radio group, rely on that having run first. The view model
 * is an IncomeLogViewModel built through MeViewModelFactory, and many lifecycle hooks only
 * delegate to the base class and log their name.
 */
package com.prisalin.honeypot.service.me.profit.view.incomelog;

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
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.view.EChartsAndroidFragment;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.viewmodel.IncomeLogViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益通知 页面
 */
public class IncomeLogActivity extends BaseMvvmActivity<ViewDataBinding, IncomeLogViewModel> {

    /**
     * Log tag, the class's simple name, passed to every Logger call in this activity.
     */
    private static final String THIS_FILE = IncomeLogActivity.class.getSimpleName();

    @BindView(R2.id.me_back)
    ImageView    meBack;
    @BindView(R2.id.me_rb_echarts)
    RadioButton  meRbEcharts;
    @BindView(R2.id.me_rb_list)
    RadioButton  meRbList;
    @BindView(R2.id.me_rg_list)
    RadioGroup   meRgList;
    @BindView(R2.id.me_ll_list_title)
    RelativeLayout   meLlListTitle;
    @BindView(R2.id.me_viewpager_content)
    NoScrollViewPager meViewpagerContent;

    /**
     * With only two pages, a limit of 2 keeps both fragments alive when switching, so the chart
     * page and the list page are not rebuilt on each switch.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 2;
    /**
     * Pager indexes that must match the order fragments are added to allFragment in initView: 0 is
     * the chart fragment and 1 is the list fragment.
     */
    private static final int RECORD_PAGE = 0;
    private static final int RECHARGE_PAGE = 1;
    /**
     * Pages handed to the pager adapter; null until initView fills it.
     */
    private ArrayList<Fragment> allFragment = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_income_log;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public IncomeLogViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        // Supplies the factory the base class uses to build IncomeLogViewModel, created from the
        // application rather than the activity.
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<IncomeLogViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return IncomeLogViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        Logger.E(THIS_FILE, "6initBaseViewObservable");
    }

    @Override
    public void initViewObservable() {
        Logger.E(THIS_FILE, "7initViewObservable");
    }

    @Override
    public void initContentView() {
        super.initContentView();
        Logger.E(THIS_FILE, "8initContentView");

        // Assigns the @BindView fields; a later use of meViewpagerContent or meRgList would throw
        // NullPointerException if this had not run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        // The order of the add calls sets the page indexes: the chart fragment lands at
        // RECORD_PAGE and the list fragment at RECHARGE_PAGE.
        allFragment = new ArrayList<Fragment>();
        EChartsAndroidFragment androidFragment = new EChartsAndroidFragment(1);
        allFragment.add(androidFragment);

        IncomeLogListFragment mineFeedBackFragment = new IncomeLogListFragment();
        allFragment.add(mineFeedBackFragment);

        MyFragmentPagerAdapter fragmentPagerAdapter =
                new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        meViewpagerContent.setAdapter(fragmentPagerAdapter);
        meViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);

    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        meViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页面变化时的监听器
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) { //页面变化时调用
                // Mirrors the pager into the radio group; for example, setCurrentItem(1) from
                // onClick arrives here with position 1 and checks me_rb_list, while any other
                // position is ignored.
                if (position == RECORD_PAGE) {
                    meRgList.check(R.id.me_rb_echarts);
                } else if (position == RECHARGE_PAGE) {
                    meRgList.check(R.id.me_rb_list);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {//页面滑动状态
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
    }

    @OnClick({R2.id.me_back, R2.id.me_rb_echarts, R2.id.me_rb_list})
    public void onClick(View view) {
        // A back button click that AntiShake flags is dropped, so a quick second tap does nothing.
        // Radio button clicks always switch the page, so it matches the checked button.
        if (view.getId() == R.id.me_back && AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.me_back) {
            finish();

        } else if (i == R.id.me_rb_echarts) {
            // Radio clicks map to pager indexes, and the resulting page change reaches
            // onPageSelected, which checks the same button again.
            meViewpagerContent.setCurrentItem(RECORD_PAGE);

        } else if (i == R.id.me_rb_list) {
            meViewpagerContent.setCurrentItem(RECHARGE_PAGE);

        }
    }
}
