/*
 * Shows a billing screen with two record lists, recharge and consume, held as fragments in a pager
 * that changes page only through two radio buttons. ButterKnife binds the views in
 * initContentView. initView builds the pager, and initListener copies page changes back onto the
 * radio group, so the bindings must exist before initView and the pager before initListener. A
 * radio click moves the pager, and the page change then checks the matching button, which keeps
 * the two in step.
 */
package com.prisalin.honeypot.service.parcel.balance.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.balance.viewmodel.BillViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;

/**
 * 账单界面
 */
public class BillActivity extends BaseMvvmActivity<ViewDataBinding, BillViewModel> {

    @BindView(R2.id.parcel_record)
    RadioButton    parcelRecord;//充值记录
    @BindView(R2.id.parcel_consume)
    RadioButton    parcelConsume;//消费记录
    @BindView(R2.id.rg_parcel_list)
    RadioGroup     rgParcelList;//记录
    @BindView(R2.id.parcel_viewpager_content)
    NoScrollViewPager parcelViewpagerContent;//设置viewpager不滑动
    @BindView(R2.id.me_back) ImageView     meBack;

    /**
     * With two pages, a limit of 2 keeps every page alive: from page 0 the pager retains pages up
     * to index 2. The other list is therefore never destroyed and keeps its loaded rows when the
     * user switches back.
     */
    private final static int OFF_SCREEN_PAGE_LIMIT = 2;
    /**
     * These indexes must match the order in which fragments are added to allFragment in initView:
     * index 0 pairs with the parcel_record button and index 1 with parcel_consume.
     */
    private final static int RECORD_PAGE          = 0;
    private final static int RECHARGE_PAGE          = 1;
    private ArrayList<Fragment> allFragment            = null;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_bill;
    }

    @Override
    public void initContentView() {
        super.initContentView();

        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        // List order fixes pager positions: RechargeFragment becomes position 0 and
        // ConsumeFragment position 1, matching the setCurrentItem values in onViewClicked.
        allFragment = new ArrayList<>();
        RechargeFragment rechargeFragment = new RechargeFragment();
        allFragment.add(rechargeFragment);//充值记录
        ConsumeFragment consumeFragment = new ConsumeFragment();
        allFragment.add(consumeFragment);//消费记录
        //设置adapter
        MyFragmentPagerAdapter mFragPagAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        //绑定Adapter
        parcelViewpagerContent.setAdapter(mFragPagAdapter);
        //同时离开页面的数量，默认是1，大于1的话，离开的页面不会销毁，例如缓存
        parcelViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Any page change, including one started by setCurrentItem in onViewClicked, checks the
        // radio button for that position, so the group always marks the visible list.
        parcelViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A position other than 0 or 1 leaves the radio group unchanged.
                if (position == RECORD_PAGE) {
                    rgParcelList.check(R.id.parcel_record);
                } else if (position == RECHARGE_PAGE) {
                    rgParcelList.check(R.id.parcel_consume);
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

    @Override
    public Class<BillViewModel> onBindViewModel() {
        return BillViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @OnClick({R2.id.me_back, R2.id.parcel_record, R2.id.parcel_consume})
    public void onViewClicked(View view) {
        // When AntiShake's check reports true, the click is dropped, so it neither finishes the
        // activity nor changes page.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int i = view.getId();
        // The back icon ends the activity. Each radio button selects its page by index, 0 for
        // parcel_record and 1 for parcel_consume, and the resulting onPageSelected re-checks that
        // same button.
        if (i == R.id.me_back) {
            finish();

        } else if (i == R.id.parcel_record) {//充值记录
            // 设置页面
            parcelViewpagerContent.setCurrentItem(0);

        } else if (i == R.id.parcel_consume) {//消费记录
            // 设置页面
            parcelViewpagerContent.setCurrentItem(1);

        }
    }
}
