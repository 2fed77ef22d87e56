/*
 * Shows a screen with two pages, a chart page and a list of courier input log records, inside a
 * NoScrollViewPager, with a radio group above it as the page switcher. Radio taps move the pager
 * through onClick, and page changes move the radio check through the listener set in initListener,
 * so the two stay in step in either direction. The views are filled by ButterKnife in
 * initContentView, and initView and initListener dereference them, so binding has to happen before
 * either runs.
 */
package com.prisalin.honeypot.service.courier.report.view;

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
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.R2;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;
import com.prisalin.honeypot.service.courier.report.viewmodel.CourierInputLogViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourierInputLogActivity extends BaseMvvmActivity<ViewDataBinding, CourierInputLogViewModel> {

    private static final String THIS_FILE = CourierInputLogActivity.class.getSimpleName();
    /**
     * Page indices into allFragment; they must match the add order in initView and are compared
     * against pager positions in both onPageSelected and onClick.
     */
    private static final int ECHARTS_PAGE = 0;
    private static final int LIST_PAGE = 1;
    /**
     * With only two pages, a limit of 2 covers the one neighbour, so once both pages are created
     * the pager keeps the off-screen one instead of destroying and rebuilding it on each switch.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 2;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.courier_rb_echarts)
    RadioButton courierRbEcharts;
    @BindView(R2.id.courier_rb_list)
    RadioButton courierRbList;
    @BindView(R2.id.courier_rg_list)
    RadioGroup courierRgList;
    @BindView(R2.id.courier_ll_list_title)
    RelativeLayout courierLlListTitle;
    @BindView(R2.id.courier_viewpager_content)
    NoScrollViewPager courierViewpagerContent;
    /**
     * Fragments handed to the pager adapter; null until initView builds the list.
     */
    private ArrayList<Fragment> allFragment = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_courier_input_log;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CourierInputLogViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return CourierViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public Class<CourierInputLogViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CourierInputLogViewModel.class;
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
        // Fills the @BindView fields, which are null before this; initView uses
        // courierViewpagerContent and the page listener uses courierRgList, so both depend on this
        // having run.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");
        allFragment = new ArrayList<>();
        // The add order here fixes the page indices used by ECHARTS_PAGE and LIST_PAGE.
        Fragment echartsFragment = new EChartsAndroidFragment(2);
        allFragment.add(echartsFragment);

        Fragment inputLogFragment = new CourierInputLogListFragment();
        allFragment.add(inputLogFragment);
        // The adapter is given the activity's support fragment manager, so both pages are hosted
        // by this activity.
        MyFragmentPagerAdapter fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        courierViewpagerContent.setAdapter(fragmentAdapter);
        courierViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // Keeps the radio group following the pager, whatever moved it; for example, when the
        // pager lands on position 1 (LIST_PAGE), courier_rb_list is checked.
        courierViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than ECHARTS_PAGE and LIST_PAGE leave the group unchanged; with
                // two pages none arise.
                if (position == ECHARTS_PAGE) {
                    courierRgList.check(R.id.courier_rb_echarts);
                } else if (position == LIST_PAGE) {
                    courierRgList.check(R.id.courier_rb_list);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");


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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    @OnClick({R2.id.me_back, R2.id.courier_rb_echarts, R2.id.courier_rb_list})
    public void onClick(View view) {
        // When AntiShake.check() returns true the tap is dropped, and that includes a tap on the
        // back button, which then does not finish the activity.
        if (AntiShake.getInstance().check()) {
            // A dropped radio tap has still checked its button, so put the group back in step
            // with the page that is shown.
            if (courierViewpagerContent.getCurrentItem() == ECHARTS_PAGE) {
                courierRgList.check(R.id.courier_rb_echarts);
            } else if (courierViewpagerContent.getCurrentItem() == LIST_PAGE) {
                courierRgList.check(R.id.courier_rb_list);
            }
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.courier_rb_echarts) {
            // Switching to a different page through setCurrentItem fires onPageSelected, which
            // checks the same button the tap already checked, so the group ends in the same state.
            courierViewpagerContent.setCurrentItem(ECHARTS_PAGE);
        } else if (id == R.id.courier_rb_list) {
            courierViewpagerContent.setCurrentItem(LIST_PAGE);
        }
    }

}
