/*
 * Hosts two failure lists, inbound signing failures and outbound signing failures, as the two
 * pages of a NoScrollViewPager, with a radio group serving as the page tabs. A radio tap sets the
 * pager's current item, and the pager's page-change listener checks the matching radio button, so
 * tabs and pages stay in step whichever side changes first. Events delivered on the main thread
 * either write a count into a tab label or make both fragments reload their first page.
 * ButterKnife fills the @BindView fields in initContentView, so initView and initListener depend
 * on that call having run first.
 */
package com.prisalin.honeypot.service.parcel.deliveryfailed.view;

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
import com.prisalin.honeypot.service.common.eventbus.EventCode;
import com.prisalin.honeypot.service.common.eventbus.EventMessage;
import com.prisalin.honeypot.service.common.mvvm.BaseMvvmActivity;
import com.prisalin.honeypot.service.common.utils.AntiShake;
import com.prisalin.honeypot.service.common.widget.noscrollviewpager.NoScrollViewPager;
import com.prisalin.honeypot.service.parcel.R;
import com.prisalin.honeypot.service.parcel.R2;
import com.prisalin.honeypot.service.parcel.deliveryfailed.viewmodel.DeliveryFailedViewModel;
import com.prisalin.honeypot.service.parcel.factory.ParcelViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryFailedActivity extends BaseMvvmActivity<ViewDataBinding, DeliveryFailedViewModel> {
    /**
     * Page list in pager order: index 0 holds the inbound fragment and index 1 the outbound one,
     * matching INPUT_FAILED_PAGE and OUTPUT_FAILED_PAGE, so the add order in initView must follow
     * those constants.
     */
    private ArrayList<Fragment> allFragment = null;
    @BindView(R2.id.me_back)
    ImageView meBack;
    @BindView(R2.id.me_question)
    ImageView meQuestion;
    @BindView(R2.id.parcel_rb_input_failed)
    RadioButton parcelRbInputFailed;
    @BindView(R2.id.parcel_rb_output_failed)
    RadioButton parcelRbOutputFailed;
    @BindView(R2.id.rg_parcel_list)
    RadioGroup rgParcelList;
    @BindView(R2.id.parcel_viewpager_content)
    NoScrollViewPager parcelViewpagerContent;

    //入库失败Fragment
    private InputFailedFragment inputFailedFragment;

    //出库失败Fragment
    private OutputFailedFragment outputFailedFragment;

    //入库失败页面
    private final static int INPUT_FAILED_PAGE = 0;
    //出库失败页面
    private final static int OUTPUT_FAILED_PAGE = 1;

    /**
     * Viewpaper中预加装的页面数
     */
    private static final int OFF_SCREEN_PAGE_LIMIT = 2;


    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<DeliveryFailedViewModel> onBindViewModel() {
        return DeliveryFailedViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ParcelViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.parcel_activity_delivery_failed;
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Binding follows super.initContentView so ButterKnife looks up the annotated ids in the
        // content set up by the super call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        super.initView();
        allFragment = new ArrayList<>();

        //入库失败
        inputFailedFragment = new InputFailedFragment();
        allFragment.add(inputFailedFragment);

        //出库失败
        outputFailedFragment = new OutputFailedFragment();
        allFragment.add(outputFailedFragment);

        // The adapter receives the fragments already in page order. The fragments are also kept in
        // their own fields so the refresh event can reach them directly.
        MyFragmentPagerAdapter parcelListPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, this);
        parcelViewpagerContent.setAdapter(parcelListPagerAdapter);

        // With two pages, a limit of 2 keeps the page that is not showing retained instead of torn
        // down, so switching tabs does not rebuild either list.
        parcelViewpagerContent.setOffscreenPageLimit(OFF_SCREEN_PAGE_LIMIT);

    }

    @Override
    public void initListener() {
        super.initListener();
        parcelViewpagerContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 check nothing. The tap path in onClick also ends
                // here when setCurrentItem actually changes the page.
                if (position == INPUT_FAILED_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_input_failed);

                } else if (position == OUTPUT_FAILED_PAGE) {
                    rgParcelList.check(R.id.parcel_rb_output_failed);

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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // The payload is concatenated as is, so data 5 gives the label 入库失败(5) and a null payload
        // gives 入库失败(null).
        if (EventCode.EVENT_INPUT_FAILED_COUNT == event.getCode()) {
            parcelRbInputFailed.setText("入库失败(" + event.getData() + ")");

        } else if (EventCode.EVENT_OUTPUT_FAILED_COUNT == event.getCode()) {
            parcelRbOutputFailed.setText("出库失败(" + event.getData() + ")");

        } else if (EventCode.EVENT_FAILED_LIST_REFRESH == event.getCode()) { //刷新失败界面
            // Both fragments reload from the first page, the hidden one included, so each tab
            // shows fresh data when the user switches to it.
            inputFailedFragment.initSearch(false);
            outputFailedFragment.initSearch(false);

        }
    }

    //点击事件
    @OnClick({R2.id.me_back, R2.id.me_question, R2.id.parcel_rb_input_failed, R2.id.parcel_rb_output_failed})
    public void onClick(View view) {
        // When AntiShake reports a repeat, the click is dropped. Radio taps always switch the
        // page, because the tap has already checked the button.
        if (!(view instanceof RadioButton) && AntiShake.getInstance().check()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.me_back) {
            finish();

        } else if (id == R.id.me_question) {
            // The text carries HTML font tags that color the three headings and br tags that
            // separate the three paragraphs.
            showTextDialog("<font color='#F4622B'>签收失败：</font>指已开通代签收服务的快递公司未收到此条签收记录；一般情况下入库签收失败的出库也会失败，所以处理出库签收失败前请确认该包裹入库签收成功；<br>" +
                    "<font color='#F4622B'>补推：</font>指重新推送入库或出库签收信息至包裹对应的快递公司，此操作不会发送短信给客户；<br>" +
                    "<font color='#F4622B'>签收失败的影响：</font>某包裹签收失败可能会导致用户投诉以及快递员派费不能结算等问题，请各门店及时关注并处理；若补推一直不成功，请及时联系蜜罐总部，感谢您的配合。");

        } else if (id == R.id.parcel_rb_input_failed) {
            // When this changes the page, onPageSelected fires and checks the same button again.
            parcelViewpagerContent.setCurrentItem(INPUT_FAILED_PAGE);

        } else if (id == R.id.parcel_rb_output_failed) {
            parcelViewpagerContent.setCurrentItem(OUTPUT_FAILED_PAGE);

        }
    }
}
