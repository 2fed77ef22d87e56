/*
 * Hosts four CooperativeFragment pages, one per cooperation status, in a NoScrollViewPager under a
 * row of radio-button tabs. One shared search box is read by each page when it loads. Typing a
 * search, speaking into the speech dialog or scanning a code all fill that box and call
 * initSearch, which reloads the first page on every fragment. Tab clicks move the pager, and page
 * changes check the matching radio button, so the two stay in step. Count events from EventBus
 * rewrite the tab labels, and a list-refresh event reloads all four pages.
 */
package com.prisalin.honeypot.service.courier.cooperativeShop.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.prisalin.honeypot.service.common.adapter.MyFragmentPagerAdapter;
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.globalclass.ParameterManger;
import com.prisalin.honeypot.service.common.iflyspeech.IflySpeechManage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.utils.DialogUtils;
import com.prisalin.honeypot.service.common.utils.baseutils.Logger;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.courier.R;
import com.prisalin.honeypot.service.courier.cooperativeShop.viewmodel.CooperativeShopViewModel;
import com.prisalin.honeypot.service.courier.factory.CourierViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zuo.biao.library.util.EditTextUtil;

public class CooperativeShopActivity extends BaseMvvmActivity<ViewDataBinding, CooperativeShopViewModel> {

    private static final String THIS_FILE = CooperativeShopActivity.class.getSimpleName();

    /**
     * This limit covers all four pages, so the pager keeps every fragment attached whichever page
     * is shown.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 4;
    /**
     * Page indices follow the order in which initView adds the fragments: type 1 at 0 through type
     * 4 at 3.
     */
    private static final int COOPERATIVE_PAGE = 0;
    private static final int EXAMINE_PAGE = 1;
    private static final int FAILED_PAGE = 2;
    private static final int END_PAGE = 3;

    @BindView(R.id.me_back)
    ImageView meBack;
    @BindView(R.id.parcel_et_search_waiting)
    public EditText parcelEtSearchWaiting;
    @BindView(R.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;
    @BindView(R.id.parcel_tv_speech)
    TextView parcelTvSpeech;
    @BindView(R.id.parcel_tv_photo)
    TextView parcelTvPhoto;
    @BindView(R.id.courier_rb_cooperative)
    RadioButton courierRbCooperative;
    @BindView(R.id.courier_rb_examine)
    RadioButton courierRbExamine;
    @BindView(R.id.courier_rb_failed)
    RadioButton courierRbFailed;
    @BindView(R.id.courier_rb_end)
    RadioButton courierRbEnd;
    @BindView(R.id.rg_courier_list)
    RadioGroup rgCourierList;
    @BindView(R.id.courier_viewpager_content)
    NoScrollViewPager courierViewpagerContent;

    /**
     * Filled in initView and walked by initSearch; it is null until then.
     */
    private ArrayList<Fragment> allFragment = null;

    /**
     * Set from the Intent by the ARouter Autowired class and used in onCreate as a page index, so
     * 1 opens EXAMINE_PAGE.
     */
    int type;

    @Override
    public int onBindLayout() {
        Logger.E(THIS_FILE, "1onBindLayout");
        return R.layout.activity_courier_cooperative_shop;
    }

    @Override
    public int onBindVariableId() {
        Logger.E(THIS_FILE, "2onBindVariableId");
        return 0;
    }

    @Override
    public CooperativeShopViewModel createViewModel() {
        Logger.E(THIS_FILE, "3createViewModel");
        return super.createViewModel();
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        Logger.E(THIS_FILE, "4onBindViewModelFactory");
        return CourierViewModelFactory.getInstance(getApplication());
    }

    @Override
    public Class<CooperativeShopViewModel> onBindViewModel() {
        Logger.E(THIS_FILE, "5onBindViewModel");
        return CooperativeShopViewModel.class;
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

        allFragment = new ArrayList<>();
        // Each fragment is also kept in its own field so that onReceiveEvent can reach it
        // directly.
        cooperativeFragment1 = new CooperativeFragment(1);
        allFragment.add(cooperativeFragment1);
        cooperativeFragment2 = new CooperativeFragment(2);
        allFragment.add(cooperativeFragment2);
        cooperativeFragment3 = new CooperativeFragment(3);
        allFragment.add(cooperativeFragment3);
        cooperativeFragment4 = new CooperativeFragment(4);
        allFragment.add(cooperativeFragment4);

        // The adapter gets the list in page order, which matches the *_PAGE constants.
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), allFragment, this);
        //将FragmentPagerAdapter设置给ViewPager
        courierViewpagerContent.setAdapter(myFragmentPagerAdapter);
        courierViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
    }

    @Override
    public void initListener() {
        super.initListener();
        Logger.E(THIS_FILE, "10initListener");
        parcelEtSearchWaiting.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled: the keyboard is hidden, every page
            // reloads, and returning true consumes the event. Other actions return false and fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EditTextUtil.showKeyboard(this, parcelEtSearchWaiting, false);
                initSearch();
                return true;
            }
            return false;
        });
        // Keeps the tab row in step when the page changes, while radio clicks in onClick move the
        // pager the other way. Positions outside 0 to 3 change nothing.
        courierViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (position == COOPERATIVE_PAGE) {
                    rgCourierList.check(R.id.courier_rb_cooperative);
                } else if (position == EXAMINE_PAGE) {
                    rgCourierList.check(R.id.courier_rb_examine);
                } else if (position == FAILED_PAGE) {
                    rgCourierList.check(R.id.courier_rb_failed);
                } else if (position == END_PAGE) {
                    rgCourierList.check(R.id.courier_rb_end);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Logger.E(THIS_FILE, "11initData");
        // The hint prompts the user to scan or type a store code.
        parcelEtSearchWaiting.setHint("请扫描或输入门店编码");
    }

    /**
     * Delivered on the main thread, since the handlers change views and start loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage message) {
        // Each count event rewrites one tab. Data equal to the String "0" shows the bare label,
        // and any other value is appended in parentheses, so "5" shows the label followed by (5).
        // equals matches only the String "0".
        if (EventCode.EVENT_COURIER_IN_COOPERATIVE_COUNT == message.getCode()) {
            Object content = message.getData();
            if ("0".equals(content)) {
                courierRbCooperative.setText("合作中");
            } else {
                courierRbCooperative.setText("合作中(" + content + ")");
            }
        } else if (EventCode.EVENT_COURIER_IN_EXAMINE_COUNT == message.getCode()) {
            Object content = message.getData();
            if ("0".equals(content)) {
                courierRbExamine.setText("审核中");
            } else {
                courierRbExamine.setText("审核中(" + content + ")");
            }
        } else if (EventCode.EVENT_COURIER_NO_COOPERATIVE_COUNT == message.getCode()) {
            Object content = message.getData();
            if ("0".equals(content)) {
                courierRbFailed.setText("未通过");
            } else {
                courierRbFailed.setText("未通过(" + content + ")");
            }
        } else if (EventCode.EVENT_COURIER_END_COOPERATIVE_COUNT == message.getCode()) {
            Object content = message.getData();
            if ("0".equals(content)) {
                courierRbEnd.setText("已终止");
            } else {
                courierRbEnd.setText("已终止(" + content + ")");
            }
        } else if (EventCode.EVENT_LIST_REFRESH == message.getCode()) {
            {
                cooperativeFragment1.initSearch(false);
                cooperativeFragment2.initSearch(false);
                cooperativeFragment3.initSearch(false);
                cooperativeFragment4.initSearch(false);
            }
        }

    }

    /**
     * Set in initView; the refresh branch of onReceiveEvent needs all four set before an
     * EVENT_LIST_REFRESH arrives.
     */
    CooperativeFragment cooperativeFragment1;
    CooperativeFragment cooperativeFragment2;
    CooperativeFragment cooperativeFragment3;
    CooperativeFragment cooperativeFragment4;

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
        // Runs after super.onCreate, which must already have bound courierViewpagerContent. type
        // is taken as a page index, so 0, or a type the Intent never set, shows COOPERATIVE_PAGE.
        courierViewpagerContent.setCurrentItem(type);

    }

    /**
     * Reloads the first page of every fragment. Each fragment reads the shared search box itself,
     * so the box must hold the new text before this is called.
     */
    private void initSearch() {
        for (Fragment fragment : allFragment) {
            ((CooperativeFragment) fragment).initSearch(false);
        }
    }

    @OnClick({R.id.me_back, R.id.parcel_tv_speech, R.id.parcel_tv_photo, R.id.courier_rb_cooperative, R.id.courier_rb_examine, R.id.courier_rb_failed, R.id.courier_rb_end})
    public void onClick(View view) {
        // Radio buttons skip the AntiShake check because the || short-circuits before it, so tab
        // switches always go through. Other clicks proceed only when check() returns false.
        if (view instanceof RadioButton || !AntiShake.getInstance().check()) {
            int id = view.getId();
            if (id == R.id.me_back) {
                finish();
            } else if (id == R.id.parcel_tv_speech) {
                // The listener is set before the dialog opens. Recognized text replaces the search
                // box contents and reloads all pages.
                IflySpeechManage.setIflySpeechListener(this, s -> {
                    parcelEtSearchWaiting.setText(s);
                    initSearch();
                });
                DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
            } else if (id == R.id.parcel_tv_photo) {
                // Opens the scan screen for a result, and the code comes back through
                // onActivityResult under SCAN_PARCEL_NUM_CODE.
                ARouter.getInstance()
                        .build("/main/scan/QrScanActivity")
                        .withString("title", "扫描门店编号")
                        .navigation(this, ParameterManger.SCAN_PARCEL_NUM_CODE);
            } else if (id == R.id.courier_rb_cooperative) {
                courierViewpagerContent.setCurrentItem(COOPERATIVE_PAGE);
            } else if (id == R.id.courier_rb_examine) {
                courierViewpagerContent.setCurrentItem(EXAMINE_PAGE);
            } else if (id == R.id.courier_rb_failed) {
                courierViewpagerContent.setCurrentItem(FAILED_PAGE);
            } else if (id == R.id.courier_rb_end) {
                courierViewpagerContent.setCurrentItem(END_PAGE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ParameterManger.SCAN_PARCEL_NUM_CODE:
                // A null Intent is ignored. Otherwise the scanned number replaces the search text
                // and all pages reload, and any exception is printed and dropped.
                if (data != null) {
                    try {
                        String scanSN = data.getStringExtra(ParameterManger.PARCEL_NUM);
                        parcelEtSearchWaiting.setText(scanSN);
                        initSearch();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }
}
