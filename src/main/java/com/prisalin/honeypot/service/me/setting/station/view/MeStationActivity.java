/*
 * Shows a station screen with two tabs, basic info and authentication info, each a fragment inside
 * a NoScrollViewPager. A radio group acts as the tab bar and is kept in step with the pager both
 * ways: radio clicks set the pager page, and page changes re-check the matching radio button.
 * Clicks on the back arrow and both radio buttons go through one handler that first applies an
 * anti-shake check. The view model is built through MeViewModelFactory; the activity itself makes
 * no view model calls.
 */
package com.prisalin.honeypot.service.me.setting.station.view;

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
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.setting.station.viewmodel.MeStationViewModel;

import java.util.ArrayList;

public class MeStationActivity extends BaseMvvmActivity<ViewDataBinding, MeStationViewModel> {
    private static final String THIS_FILE = MeStationActivity.class.getSimpleName();


    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_rb_basic_info)
    RadioButton meRbBasicInfo;
    @BindView(R2.id.me_rb_authentication_info)
    RadioButton meRbAuthenticationInfo;
    @BindView(R2.id.rg_me_list)
    RadioGroup rgMelList;
    @BindView(R2.id.me_viewpager_content)
    NoScrollViewPager meViewpagerContent;
    /**
     * List order fixes page indexes: index 0 is basic info and index 1 is authentication info,
     * which both onPageSelected and onViewClicked rely on.
     */
    private ArrayList<Fragment> allFragment = new ArrayList<>();
    MeStationBasicInfoFragment basicInfoFragment;
    MeStationAuthenticationInfoFragment authenticationInfoFragment;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_me_station;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public MeStationViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        // Defers entirely to the base class, which gets the factory and class from the two methods
        // below.
        return super.createViewModel();

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<MeStationViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return MeStationViewModel.class;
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
        // The @BindView fields stay null until this bind call, so code that touches them must run
        // after it.
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        basicInfoFragment = new MeStationBasicInfoFragment();
        allFragment.add(basicInfoFragment);
        authenticationInfoFragment = new MeStationAuthenticationInfoFragment();
        allFragment.add(authenticationInfoFragment);
        // The adapter receives the same list built above, so adding or reordering fragments here
        // changes the page numbering everywhere.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, MeStationActivity.this);
        meViewpagerContent.setAdapter(myFragmentPagerAdapter);
        //ViewPager的缓存为2帧
        meViewpagerContent.setOffscreenPageLimit(2);
        // Checks the first tab at start so the radio group matches the pager's initial page 0.
        rgMelList.check(R.id.me_rb_basic_info);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        meViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 map to a tab; any other position leaves the radio group
                // as it is.
                if (position == 0) {
                    rgMelList.check(R.id.me_rb_basic_info);
                } else if (position == 1) {
                    rgMelList.check(R.id.me_rb_authentication_info);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    @OnClick({R2.id.me_back, R2.id.me_rb_basic_info, R2.id.me_rb_authentication_info})
    public void onViewClicked(View view) {
        // When AntiShake.check() returns true, the click is dropped and the radio check is put
        // back on the current page.
        if (AntiShake.getInstance().check()) {
            rgMelList.check(meViewpagerContent.getCurrentItem() == 0 ? R.id.me_rb_basic_info : R.id.me_rb_authentication_info);
            return;
        }
        int id = view.getId();
        // The back arrow closes the screen; each radio button selects its page, whose change
        // listener then checks the same button again with no further effect.
        if (id == R.id.me_back) {
            finish();
        } else if (id == R.id.me_rb_basic_info) {
            meViewpagerContent.setCurrentItem(0);
        } else if (id == R.id.me_rb_authentication_info) {
            meViewpagerContent.setCurrentItem(1);
        }
    }
}
