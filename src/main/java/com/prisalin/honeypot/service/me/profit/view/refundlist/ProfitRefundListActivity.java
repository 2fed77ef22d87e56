/*
 * Hosts a two-page refund review screen. Page 0 is WaitReviewedFragment (awaiting review) and page
 * 1 is ReviewedFragment (reviewed). A radio group above a NoScrollViewPager switches between them,
 * and the two pages share one search box. ReviewedFragment reads that box itself when it searches.
 * So every search trigger here (search icon, speech result, scanned code, refresh event) only sets
 * the text where needed and calls initSearch on both fragments. Tab labels get their counts from
 * EventBus messages, and tabs and pages are kept in sync in both directions.
 */
package com.prisalin.honeypot.service.me.profit.view.refundlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.prisalin.honeypot.service.common.utils.RegexUtil;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.me.R;
import com.prisalin.honeypot.service.me.R2;
import com.prisalin.honeypot.service.me.factory.MeViewModelFactory;
import com.prisalin.honeypot.service.me.profit.viewmodel.ProfitRefundListViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitRefundListActivity extends BaseMvvmActivity<ViewDataBinding, ProfitRefundListViewModel> {

    /**
     * There are only two pages, so a limit of 2 keeps both fragments retained whichever page is
     * shown.
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 2;

    /**
     * These pager positions match the order in which initView adds the fragments to allFragment.
     */
    private final static int WAIT_PAGE = 0;
    private final static int ALREADY_PAGE = 1;

    @BindView(R2.id.me_back)
    ImageView meBack;

    @BindView(R2.id.me_rb_reviewed)
    RadioButton meRbReviewed;

    @BindView(R2.id.me_rb_wait_reviewed)
    RadioButton meRbWaitReviewed;

    @BindView(R2.id.rg_reviewed_list)
    RadioGroup rgReviewedList;

    @BindView(R2.id.me_viewpager_content)
    NoScrollViewPager meViewpagerContent;

    @BindView(R2.id.parcel_et_search_waiting)
    public EditText parcelEtSearchWaiting;

    @BindView(R2.id.parcel_iv_search_logo_waiting)
    ImageView parcelIvSearchLogoWaiting;

    @BindView(R2.id.parcel_tv_speech)
    TextView parcelTvSpeech;

    @BindView(R2.id.parcel_tv_photo)
    TextView parcelTvPhoto;

    private ArrayList<Fragment> allFragment = null;

    private WaitReviewedFragment waitReviewedFragment;
    private ReviewedFragment reviewedFragment;

    @Override
    public Class<ProfitRefundListViewModel> onBindViewModel() {
        return ProfitRefundListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.me_activity_refund_list;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // 把当前对象给注入进去
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Insertion order fixes the page indices: wait-reviewed first (WAIT_PAGE), reviewed second
        // (ALREADY_PAGE). Both onClick and onPageSelected depend on this order.
        allFragment = new ArrayList<>();
        waitReviewedFragment = new WaitReviewedFragment();
        allFragment.add(waitReviewedFragment);
        reviewedFragment = new ReviewedFragment();
        allFragment.add(reviewedFragment);
        MyFragmentPagerAdapter myPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);

        meViewpagerContent.setAdapter(myPagerAdapter);

        meViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);
    }

    @Override
    public void initListener() {
        super.initListener();
        // This is the pager-to-tab half of the sync. RadioGroup.check fires no click listener, so
        // it never calls back into onClick.
        meViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == WAIT_PAGE) {
                    rgReviewedList.check(R.id.me_rb_wait_reviewed);
                } else if (i == ALREADY_PAGE) {
                    rgReviewedList.check(R.id.me_rb_reviewed);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The hint asks for a waybill number or a recipient phone number. ReviewedFragment reads
        // this box's trimmed text on every search.
        parcelEtSearchWaiting.setHint("请输入运单号/收件人手机号");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Event data is appended to the tab label, so data 3 gives 待审核(3). A refresh event reruns both
     * fragments' searches with loadMore false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 待审核
        if (EventCode.EVENT_WAIT_REVIEWED_COUNT == event.getCode()) {
            meRbWaitReviewed.setText("待审核(" + event.getData() + ")");
            // 已审核
        } else if (EventCode.EVENT_REVIEWED_COUNT == event.getCode()) {
            meRbReviewed.setText("已审核(" + event.getData() + ")");
        } else if (EventCode.EVENT_REVIEWED_LIST_REFRESH == event.getCode()) {
            waitReviewedFragment.initSearch();
            reviewedFragment.initSearch();
        }
    }

    @OnClick({R2.id.me_back, R2.id.me_rb_wait_reviewed, R2.id.me_rb_reviewed,
            R2.id.parcel_iv_search_logo_waiting, R2.id.parcel_tv_speech, R2.id.parcel_tv_photo})
    public void onClick(View view) {
        // Radio buttons skip the AntiShake check, so a quick tab switch is never dropped. Any
        // other view returns early on a click that AntiShake reports as repeated.
        if (!(view instanceof RadioButton) && AntiShake.getInstance().check()) { //判断是否多次点击
            return;
        }
        int id = view.getId();
        //返回
        if (id == R.id.me_back) {
            finish();
            //待审核
        } else if (id == R.id.me_rb_wait_reviewed) {
            // This is the tab-to-pager half of the sync. Indices 0 and 1 are WAIT_PAGE and
            // ALREADY_PAGE.
            meViewpagerContent.setCurrentItem(0);
            //已审核
        } else if (id == R.id.me_rb_reviewed) {
            meViewpagerContent.setCurrentItem(1);
            // 查询
        } else if (id == R.id.parcel_iv_search_logo_waiting) {
            // The search uses whatever text is already in the box.
            waitReviewedFragment.initSearch();
            reviewedFragment.initSearch();
        } // 语音图标
        else if (id == R.id.parcel_tv_speech) {
            // The result listener is set first, and then the listening dialog is shown. Each
            // recognized result passes through RegexUtil.spiltKuoHao, replaces the box text, and
            // triggers both searches.
            IflySpeechManage.setIflySpeechListener(this, result -> {
                parcelEtSearchWaiting.setText(RegexUtil.spiltKuoHao(result));
                waitReviewedFragment.initSearch();
                reviewedFragment.initSearch();

            });
            DialogUtils.createIflySpeechDialog(this, "语音正在识别...");
        } // 拍照二维码扫描单号
        else if (id == R.id.parcel_tv_photo) {
            // Opens the scan route through ARouter for a result. SCAN_PARCEL_NUM_CODE identifies
            // the reply in onActivityResult.
            ARouter.getInstance()
                    .build("/main/scan/QrScanActivity")
                    .navigation(this, ParameterManger.SCAN_PARCEL_NUM_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request's reply is handled, and only when an Intent came back. Its
        // PARCEL_NUM extra replaces the box text before both searches run, and any exception is
        // printed and otherwise ignored.
        if (requestCode == ParameterManger.SCAN_PARCEL_NUM_CODE) {
            if (data != null) {
                try {
                    String result = data.getStringExtra(ParameterManger.PARCEL_NUM);
                    parcelEtSearchWaiting.setText(result);
                    waitReviewedFragment.initSearch();
                    reviewedFragment.initSearch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
