/*
 * Shows the cooperation management screen: a four-page pager of CooperationManagerPagerFragment
 * lists, one per cooperation status, kept in step with a row of radio buttons whose labels carry
 * per-status counts, plus a checkbox that switches a top-pay setting on the server. The
 * CooperationManagerViewModel, built through MeViewModelFactory, supplies the counts as LiveData
 * observed in initData. onResume asks it for fresh counts and switch info each time the activity
 * comes back. A radio click sets the pager item and a page change checks the matching radio.
 * Turning the switch on first checks for a bound payment account unless the user is a guest.
 */
package com.prisalin.honeypot.service.me.cooperation.view;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.prisalin.honeypot.service.common.adapter.MyFragmentPagerAdapter;
import com.prisalin.honeypot.service.common.entity.cooperation.CooperationCountResp;
import com.prisalin.honeypot.service.common.entity.payinfo.BindingPayInfoResp;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.Constant;
import com.prisalin.honeypot.service.common.listen.OnHttpResponseLister;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.NetWorkUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.utils.baseutils.StringUtils;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.cooperation.viewmodel.CooperationManagerViewModel;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.ui.AlertDialog;

public class CooperationManagerActivity extends BaseMvvmActivity<ViewDataBinding, CooperationManagerViewModel> {
    private static final String THIS_FILE = CooperationManagerActivity.class.getSimpleName();
    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.me_cooperation_hint)
    TextView meCooperationHint;
    @BindView(R.id.me_cb_is_open)
    CheckBox meCbIsOpen;
    @BindView(R.id.rg_me_cooperation_states)
    RadioGroup rgMeCooperationStates;
    @BindView(R.id.me_cooperation_in_cooperation)
    RadioButton meCooperationRbInCooperation;
    @BindView(R.id.me_cooperation_under_review)
    RadioButton meCooperationRbUnderReview;
    @BindView(R.id.me_cooperation_pass_failed)
    RadioButton meCooperationRbPassFailed;
    @BindView(R.id.parcel_cooperation_end)
    RadioButton meCooperationRbEnd;
    @BindView(R.id.me_viewpager_cooperation)
    NoScrollViewPager meViewpagerCooperation;

    /**
     * Pager pages in tab order; index i here must match radio button i in onPageSelected and
     * onViewClicked, so reordering means changing all three together.
     */
    private ArrayList<Fragment> allFragment = null;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.me_activity_cooperation_manager;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CooperationManagerViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CooperationManagerViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CooperationManagerViewModel.class;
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
        ButterKnife.bind(this);
        Logger.E(THIS_FILE, "8initContentView");
    }

    @Override
    public void initView() {
        super.initView();
        Logger.E(THIS_FILE, "9initView");

        allFragment = new ArrayList<>(); //新建一个Fragment 集合

        // Every page is the same fragment class, told its status by the ordinal of a Status
        // constant; the fragment turns it back with Status.values()[n], so FINISH is sent as 3 and
        // queried there as "finish", and the enum order must stay fixed.
        CooperationManagerPagerFragment inCooperationFragment = new CooperationManagerPagerFragment();
        Bundle inCooperationBundle = new Bundle();
        inCooperationBundle.putInt("status", CooperationManagerPagerFragment.Status.COOPERATE.ordinal());
        inCooperationFragment.setArguments(inCooperationBundle);
        allFragment.add(inCooperationFragment); //合作中的 Fragment

        CooperationManagerPagerFragment underReviewFragment = new CooperationManagerPagerFragment();
        Bundle underReviewBundle = new Bundle();
        underReviewBundle.putInt("status", CooperationManagerPagerFragment.Status.UNDER_COOPERATE.ordinal());
        underReviewFragment.setArguments(underReviewBundle);
        allFragment.add(underReviewFragment); //待审核的 Fragment

        CooperationManagerPagerFragment failFragment = new CooperationManagerPagerFragment();
        Bundle failBundle = new Bundle();
        failBundle.putInt("status", CooperationManagerPagerFragment.Status.REJECT_COOPERATE.ordinal());
        failFragment.setArguments(failBundle);
        allFragment.add(failFragment); //未通过的 Fragment

        CooperationManagerPagerFragment finishFragment = new CooperationManagerPagerFragment();
        Bundle finishBundle = new Bundle();
        finishBundle.putInt("status", CooperationManagerPagerFragment.Status.FINISH.ordinal());
        finishFragment.setArguments(finishBundle);
        allFragment.add(finishFragment); //已终止的 Fragment

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        meViewpagerCooperation.setAdapter(fragmentPagerAdapter);  //数据适配器
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not recreate a fragment.
        meViewpagerCooperation.setOffscreenPageLimit(4); //设置缓存的页面数量
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        // Checks the radio matching the new page; RadioGroup.check fires no click listener, so
        // this does not call back into onViewClicked.
        meViewpagerCooperation.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                if (position == 0) {
                    rgMeCooperationStates.check(R.id.me_cooperation_in_cooperation);
                } else if (position == 1) {
                    rgMeCooperationStates.check(R.id.me_cooperation_under_review);
                } else if (position == 2) {
                    rgMeCooperationStates.check(R.id.me_cooperation_pass_failed);
                } else if (position == 3) {
                    rgMeCooperationStates.check(R.id.parcel_cooperation_end);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // Each count response rewrites all four radio labels as the status text followed by its
        // count in parentheses, so getCooperate() returning 5 shows 合作中(5); the response is
        // expected to carry non-null data.
        mViewModel.getCooperationCountRespMutableLiveData().observe(this, new Observer<CooperationCountResp>() {
            @Override
            public void onChanged(CooperationCountResp cooperationCountResp) {
                meCooperationRbInCooperation.setText(String.format("合作中(%s)", cooperationCountResp.getData().getCooperate()));
                meCooperationRbUnderReview.setText(String.format("审核中(%s)", cooperationCountResp.getData().getUnderCooperate()));
                meCooperationRbPassFailed.setText(String.format("未通过(%s)", cooperationCountResp.getData().getRejectCooperate()));
                meCooperationRbEnd.setText(String.format("已终止(%s)", cooperationCountResp.getData().getFinish()));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so counts and switch state are refetched
        // after coming back from the binding or procedure screens.
        mViewModel.getStationSwitchInfo(CooperationManagerActivity.this);
        mViewModel.getCooperationCount(); //统计合作数量
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.E(THIS_FILE, "onDestroy");
    }

    /**
     * Sets the switch from a server value: only the exact string "on" checks it; "off", null or
     * any other text unchecks it.
     */
    public void initWalletData(String onOrOff) {
        if ("on".equals(onOrOff)) {
            meCbIsOpen.setChecked(true);
        } else {
            meCbIsOpen.setChecked(false);
        }
    }

    /**
     * Sends the requested state and sets the checkbox only after the request succeeds, so the box
     * follows the server rather than the tap; on error it is left as it was.
     */
    private void changeTopPaySwitch(String onOff) {
        mViewModel.changeTopPaySwitch(this, onOff, new OnHttpResponseLister() {
            @Override
            public void onSuccess(String response) {
                if (onOff.equals("on")) {
                    meCbIsOpen.setChecked(true);
                } else {
                    meCbIsOpen.setChecked(false);
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Warns that no payout account is set and offers a button whose callback routes through
     * ARouter to the payment binding screen.
     */
    private void noBindHint() {
        new AlertDialog(this, "小蜜提醒", "未设置收款账户，暂不能开启", false, "去设置", 0, (requestCode, isPositive) -> ARouter.getInstance().build("/me/profit/bind/view/PaymentBindActivity").navigation()).show();
    }

    @OnClick({R.id.me_back, R.id.me_cooperation_hint, R.id.me_cb_is_open,
            R.id.me_cooperation_in_cooperation, R.id.me_cooperation_under_review, R.id.me_cooperation_pass_failed, R.id.parcel_cooperation_end})
    public void onViewClicked(View view) {
        // When AntiShake reports a repeat tap the click is dropped, on top of the debouncing
        // listener set up by the view binding.
        if (AntiShake.getInstance().check()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.me_back) {
            finish();
        } else if (viewId == R.id.me_cooperation_hint) {
            ARouter.getInstance().build("/me/cooperation/view/procedure/CooperationProcedureActivity").navigation();
        } else if (viewId == R.id.me_cb_is_open) {
            // A CheckBox has already toggled itself before its click listener runs; flipping it
            // back restores the pre-tap state, so the branch below reads the old state and only a
            // server reply changes the box.
            meCbIsOpen.setChecked(!meCbIsOpen.isChecked());
            // Was on: request off. Was off: request on, after the checks below.
            if (meCbIsOpen.isChecked()) {
                changeTopPaySwitch("off");
            } else {
                // Guests skip the payment account lookup and request on directly.
                if ("guest".equals(Constant.userType)) {
                    changeTopPaySwitch("on");
                } else {
                    NetWorkUtils.getAccountPayMessage(this, new OnHttpResponseLister() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                BindingPayInfoResp.PayBean bindingPayInfoBean = new Gson().fromJson(response, BindingPayInfoResp.PayBean.class);
                                // Switching on needs a bound account: a null result, or both
                                // openId and the Alipay account null or empty, shows the hint
                                // instead.
                                if (bindingPayInfoBean == null || (!StringUtils.isNotNullAndEmpty(bindingPayInfoBean.getOpenId()) && !StringUtils.isNotNullAndEmpty(bindingPayInfoBean.getAlipayAccount()))) {
                                    noBindHint();
                                } else {
                                    changeTopPaySwitch("on");
                                }
                            } catch (Exception e) {
                                // A response Gson cannot parse is only printed, so neither the
                                // hint nor a switch request follows.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String response) {
                            // A failed lookup is handled like an unbound account.
                            noBindHint();
                        }
                    });
                }
            }
        } else if (viewId == R.id.me_cooperation_in_cooperation) {
            // Radio clicks move the pager to the same index the page listener maps back to this
            // radio.
            meViewpagerCooperation.setCurrentItem(0); //设置ViewPager的当前项
        } else if (viewId == R.id.me_cooperation_under_review) {
            meViewpagerCooperation.setCurrentItem(1);
        } else if (viewId == R.id.me_cooperation_pass_failed) {
            meViewpagerCooperation.setCurrentItem(2);
        } else if (viewId == R.id.parcel_cooperation_end) {
            meViewpagerCooperation.setCurrentItem(3);
        }
    }
}
